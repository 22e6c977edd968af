/*
 * Sends every request through one NoHttp request queue shared by the whole app and turns the
 * queue's callbacks into calls on the caller's HttpListener. getRequestInstance lazily creates the
 * single CallServer. add wraps each callback in an HttpResponseListener. That listener can show a
 * WaitDialog in onStart, forwards success and failure to the callback, and dismisses the dialog in
 * onFinish. Cancelling the dialog cancels the request it belongs to.
 */
package com.pelrorio.youtu.nohttp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.pelrorio.youtu.common.dialog.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;

/**
 * One request queue for the whole app; results come back on the main thread.
 */
public class CallServer {

    /**
     * Created on the first getRequestInstance call and kept for the life of the process.
     */
    private static CallServer callServer;

    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * Synchronized so two threads asking at once cannot build two queues.
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null)
            callServer = new CallServer();
        return callServer;
    }

    /**
     * @param canCancel the wait dialog can be cancelled (back key), which cancels the request
     * @param isLoading show a wait dialog while the request runs (when context is an Activity)
     */
    public <T> void add(Context context, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        // The what value is passed back unchanged to every callback method, so one listener can
        // tell its requests apart.
        requestQueue.add(what, request, new HttpResponseListener<T>(context, request, callback, canCancel, isLoading));
    }

    private static class HttpResponseListener<T> implements OnResponseListener<T> {

        private Context context;
        private final Request<T> request;
        private HttpListener<T> callback;
        private boolean canCancel;
        private boolean isLoading;
        private WaitDialog mWaitDialog;

        HttpResponseListener(Context context, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
            this.context = context;
            this.request = request;
            this.callback = callback;
            this.canCancel = canCancel;
            this.isLoading = isLoading;
        }

        @Override
        public void onStart(int what) {
            // The dialog needs a live Activity window. An application context, or an activity
            // already finishing, gets no dialog even when isLoading is true.
            if (isLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
                mWaitDialog = new WaitDialog(context);
                mWaitDialog.setCancelable(canCancel);
                mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Only reachable when canCancel is true, because setCancelable(false)
                        // keeps the back key from cancelling the dialog.
                        request.cancel();
                    }
                });
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<T> response) {
            try {
                // HttpListener's methods may throw JSONException (the catch needs it). A parse
                // error in the callback is printed here and goes no further.
                callback.onSucceed(what, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            try {
                callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish(int what) {
            // mWaitDialog stays null when onStart showed nothing, hence the null check.
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    }
}
