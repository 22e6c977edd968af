// Replacement of the NoHttp library (com.yolanda.nohttp.rest) for the members this app calls.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yolanda.nohttp.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs requests on worker threads and hands the results to the listener on the main looper. */
public class RequestQueue {

    private final ExecutorService executor;

    public RequestQueue(int threadCount) {
        executor = Executors.newFixedThreadPool(threadCount, r -> {
            Thread t = new Thread(r, "NoHttp-worker");
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        onMain(() -> listener.onStart(what));
        executor.execute(() -> {
            long start = SystemClock.elapsedRealtime();
            Response<T> response = null;
            Exception failure = null;
            try {
                response = request.execute();
                Logger.d(request.url() + " -> " + response.getHeaders().getResponseCode());
            } catch (Exception e) {
                failure = e;
                Logger.d(request.url() + " -> " + e);
            }
            final Response<T> result = response;
            final Exception error = failure;
            final long millis = SystemClock.elapsedRealtime() - start;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!request.isCanceled()) {
                    // In this stub onFailed always gets 0 as the response code, whereas NoHttp
                    // reports the code the server answered with.
                    if (result != null) listener.onSucceed(what, result);
                    else listener.onFailed(what, request.url(), request.getTag(), error, 0, millis);
                }
                request.finish();
                listener.onFinish(what);
            });
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
