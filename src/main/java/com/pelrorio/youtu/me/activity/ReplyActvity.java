/*
 * Shows a screen where the user writes a reply to a stored notice's comment and posts it. onCreate
 * opens a Realm, and initView uses it to load the NoticeInfo named by the "noticeID" extra, which
 * then supplies the hint and the IDs sent with the reply. onClick turns the user, notice and typed
 * text into a JSON map, encrypts it with AES and sends it as a GET request. httpListener reads the
 * JSON reply and toasts the result. On success it hides the keyboard and closes the screen.
 * onDestroy closes the Realm that onCreate opened.
 */
package com.pelrorio.youtu.me.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.EmojiFilter;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * reply comment
 */
public class ReplyActvity extends BaseActivity {
    /**
     * Opened in onCreate and closed in onDestroy. The NoticeInfo read from it is a managed Realm
     * object, so the instance must stay open while noticeInfo is read in onClick.
     */
    private Realm realm;
    private MyApplication myApplication;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_button_right)
    TextView confirmTextView;
    @BindView(R.id.edt_reply)
    EditText replyEdt;
    /**
     * Starts as an empty NoticeInfo and is replaced by the Realm result only when a noticeID extra
     * is present. onClick reads its comment info in both cases.
     */
    private NoticeInfo noticeInfo = new NoticeInfo();

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(io.vov.vitamio.R.id.iv_back_button)
    ImageView ivBackButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        titleTextView.setText("回复评论");
        backTextView.setText("取消");
        // setPadding takes raw pixels, so this gives 60 on the left and 80 on the right whatever
        // the screen density.
        backTextView.setPadding(60,0,80,0);//设置左右内边距
        confirmTextView.setText("发布");
        confirmTextView.setVisibility(View.VISIBLE);
        // Hides the image arrow so the back area shows only the "取消" (cancel) text.
        ivBackButton.setVisibility(View.GONE);
        rlBackButton.setVisibility(View.VISIBLE);
        String noticeID = getIntent().getStringExtra("noticeID");
        // setFilters replaces any filters set in the layout, so EmojiFilter is the only input
        // filter on the reply box.
        replyEdt.setFilters(new InputFilter[]{new EmojiFilter()});
        if (noticeID != null) {
            // The first NoticeInfo whose noticeID matches becomes the reply target. Its sender's
            // name goes into the hint, and its IDs are used when posting.
            RealmResults<NoticeInfo> results = realm.where(NoticeInfo.class)
                    .equalTo("noticeID", noticeID).findAll();
            noticeInfo = results.get(0);
            replyEdt.setHint("回复" + noticeInfo.getCommentInfo().getSendUserName() + "...");
        }

    }

    /**
     * Hides the soft keyboard before finishing, so it does not stay open over the previous screen.
     */
    @OnClick(R.id.rl_back_button)
    void ClickBack(){
        hideKeyboard();
        finish();
    }
    @OnClick(R.id.tv_button_right)
    public void onClick() {
        // Trimming makes whitespace-only input count as empty. For example "   " trims to length 0
        // and only shows a toast, while " hi " is sent with its spaces kept.
        if (replyEdt.getText().toString().trim().length() == 0) {
            sysNotice("请输入回复内容");
        } else {
            request = NoHttp.createStringRequest
                    ("http://api.example:8080/youtu_encrypt/course/add_message_comment.do",
                            RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            // The same millisecond timestamp goes inside the encrypted JSON as time_point and in
            // plain form as timePoint.
            String nowTime = String.valueOf(new Date().getTime());
            paramMap.put("time_point", nowTime);
            paramMap.put("userID", myApplication.getUserInfo().getUserID());
            paramMap.put("messageID", noticeInfo.getCommentInfo().getMessageID());
            paramMap.put("commentModel", "0");
            try {
                // The text is URL-encoded as UTF-8 before it enters the JSON. Every Java platform
                // must support UTF-8, so the catch below does not run in practice.
                paramMap.put("contents", URLEncoder.encode(replyEdt.getText().toString(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            paramMap.put("commentType", "2");
            // receiveUserID and commentedID come from the notice loaded in initView, not from the
            // typed text.
            paramMap.put("receiveUserID", noticeInfo.getSendUserID());
            paramMap.put("commentedID", noticeInfo.getBeCommentID());
            // The map becomes a JSON string, and DataUtil.aesencrypt turns that into the single
            // paramData value sent with the request.
            String params = JsonControl.mapToJson(paramMap);
            String paramData = DataUtil.aesencrypt(params);
            if (request != null) {
                request.add("timePoint", nowTime);
                request.add("paramData", paramData);
                // Request code 0 is passed back as what to httpListener, which does not branch on
                // it.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }

    }

    private Request<String> request;

    /**
     * Handles the server's reply to the post. Non-200 responses and failures produce no toast or
     * other visible result.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD responses carry no body, so only other methods are parsed.
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject commentJsonObject = null;
                    try {
                        // A body that is not JSON leaves commentJsonObject null, and the else
                        // branch then shows an empty toast.
                        commentJsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The post counts as done only when error_code equals "00000". A missing
                        // key throws JSONException, which the outer catch prints.
                        if (commentJsonObject != null && commentJsonObject.getString("error_code").equals("00000")) {
                            sysNotice("发布成功");
                            hideKeyboard();
                            finish();

                        } else {
                            // Any other error_code shows the server's "error" text as the toast.
                            sysNotice(commentJsonObject != null ?
                                    commentJsonObject.getString("error") : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        // Closes the instance from Realm.getDefaultInstance in onCreate, keeping the open and
        // close counts balanced.
        realm.close();
    }

    private void hideKeyboard() {
        // hideSoftInputFromWindow needs the focused view's window token, so nothing is done when
        // no view has focus.
        if (ReplyActvity.this.getCurrentFocus() != null &&
                ReplyActvity.this.getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) ReplyActvity.this.getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ReplyActvity.this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 显示Toast
     */
    public void sysNotice(String text){
        MyToast.getToast(this).systemNotice(text);
    }
}
