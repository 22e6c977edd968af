/*
 * Feedback screen: the submit button checks the text and calls sendFeedBack, which builds the
 * encrypted request and queues it. httpListener reads the JSON reply and either closes the screen
 * on success or shows the server's error. The request is kept in a field so onDestroy can cancel
 * it.
 */
package com.pelrorio.youtu.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    private EditText feedbackEdt;
    private Request<String> request;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Used by sendFeedBack to read the logged-in user.
        myApplication = (MyApplication) getApplication();
        feedbackEdt = (EditText) findViewById(R.id.edt_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        ((TextView) findViewById(R.id.tv_top_back_button)).setText("设置");
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView submitTv = (TextView) findViewById(R.id.tv_button_right);
        submitTv.setText("提交");
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused, but accepted text is sent untrimmed.
                if (feedbackEdt.getText().toString().trim().length() == 0) {
                    sysNotice("请输入反馈内容");
                } else {
                    sendFeedBack(feedbackEdt.getText().toString());
                }
            }
        });
    }

    private void sendFeedBack(String content) {
        UserInfo userInfo = myApplication.getUserInfo();
        // Each submission replaces the request field, so onDestroy cancels only the latest one.
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/user/add_feedback.do", RequestMethod.GET);
        // Always goes to the network, never to a cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // The same millisecond time goes inside the encrypted JSON and also as the plain timePoint
        // parameter.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userInfo.getUserID());
        paramMap.put("identifier", userInfo.getLoginIdentifier());
        paramMap.put("content", content);
        // DataUtil AES-encrypts and Base64-encodes the JSON of the four fields before it is sent
        // as paramData.
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        request.add("timePoint", timePoint);
        request.add("paramData", paramData);
        // Queued with what code 0, which the listener receives but does not check.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 reply to a request other than HEAD is read; any other reply is ignored
            // without a notice.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not JSON leaves jsonResult null, so the else branch below
                    // shows an empty notice.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Only error_code "00000" counts as success, and the screen then closes.
                    if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                        sysNotice("提交成功");
                        finish();
                    } else {
                        // A reply without an "error" key throws JSONException, which the catch
                        // below takes, so no notice shows.
                        sysNotice(jsonResult != null ? jsonResult.getString("error") : "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last request if one was made; the field is null when the user never
        // submitted.
        if (request != null) {
            request.cancel();
        }
    }

    public void sysNotice(String msg) {
        MyToast.getToast(this).systemNotice(msg);
    }
}
