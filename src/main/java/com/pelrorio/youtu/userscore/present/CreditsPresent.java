/*
 * Presenter for a credits screen that holds its view as a CreditsView and receives HTTP results
 * through the BasePresent callbacks. Success results are matched on the request code, but no code
 * has a case, so they are dropped. Failures are handled by their wrong code: codes 1, 3 and 4 show
 * a toast, and code 2 prints a stack trace.
 */
package com.pelrorio.youtu.userscore.present;

import com.pelrorio.youtu.common.mvp.BasePresent;
import com.pelrorio.youtu.common.mvp.BaseView;
import com.pelrorio.youtu.userscore.view.CreditsView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditsPresent extends BasePresent {
    CreditsView creditsView;
    public CreditsPresent(BaseView activityView) {
        super(activityView);
        // The cast throws ClassCastException unless the view passed in also implements
        // CreditsView.
        this.creditsView=(CreditsView) activityView;
    }

    @Override
    public void httpSuccess(int what, Object backData, List jsonArray, JSONObject jsonResult) {
        switch (what){
            default:
                break;
        }
    }

    @Override
    public void httpFailed(int whatWrong, int wrong, JSONObject error) throws JSONException {
        if (wrong == 1) {
            // Code 1 shows the server's message from the "info" key; getString throws
            // JSONException when the key is absent, and this method passes it on.
            showToast(error.getString("info"));
        }
        if (wrong == 2) { //json解析异常
            // The exception is only built to print a stack trace that names the request code; it
            // is never thrown.
            JSONException e = new JSONException("case :" + whatWrong + "  \u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7json\u89e3\u6790\u5f02\u5e38\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7\u00d7");
            e.printStackTrace();
        }
        if (wrong == 3) {
            showToast("服务器异常！");
        }
        if (wrong == 4) {
            showToast("请检查网络或稍后再试！");
        }
    }
}
