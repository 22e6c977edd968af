/*
 * Shows the signed-in user's points summary and two per-class score lists. onCreate binds views
 * and sets the title-bar labels, then initData sends a GET request whose parameters, a time point,
 * userID and appOrigin, are turned into JSON and encrypted with AES. httpListener fills the text
 * views and list adapters from the parsed reply. The request field is shared between initData and
 * onDestroy, which cancels it when the screen is destroyed. The rule button opens WebActivity on a
 * URL taken from string resources.
 */
package com.pelrorio.youtu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.adapter.MyScoreListAdapter;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.me.bean.UserJifenModel;
import com.pelrorio.youtu.me.common.widget.MeasureListView;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分
 */
public class ScoreActivity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;

    @BindView(R.id.tv_button_right)
    TextView ruleTextView;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.tv_score_history)
    TextView historyTextView;

    @BindView(R.id.tv_todaycount)
    TextView todayAllTextView;

    @BindView(R.id.tv_studycount)
    TextView studyCountTextView;

    @BindView(R.id.tv_study_score)
    TextView studyingTextView;

    @BindView(R.id.tv_learnt_score)
    TextView learntTextView;

    @BindView(R.id.tv_discusscount)
    TextView discussCountTextView;

    @BindView(R.id.lv_study)
    MeasureListView studylv;

    @BindView(R.id.lv_learnt)
    MeasureListView learntlv;

    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.sv_score)
    ScrollView svScore;
    /**
     * Both adapters are built anew on each successful reply and are only used to back studylv and
     * learntlv.
     */
    private MyScoreListAdapter studyingScoreAdapter;
    private MyScoreListAdapter learntScoreAdapter;
    private MyApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();

        initView();
        // initData runs after initView, so the labels are set before any reply can reach the
        // listener.
        initData();
    }
    private void initView() {
        titleTextView.setText("我的积分");
        backTextView.setText("我的");
        ruleTextView.setText("积分规则");
        ruleTextView.setVisibility(View.VISIBLE);
        backLayout.setVisibility(View.VISIBLE);
    }

    private void initData(){
        UserInfo myUserInfo = myApplication.getUserInfo();
        // With no signed-in user no request is made, and the score views keep their layout
        // defaults.
        if (myUserInfo!=null){
            request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/score/get_user_jifen_info.do",
                    RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String,String> paramMap = new HashMap<>();
            // The same millisecond timestamp is sent inside the encrypted JSON as time_point and
            // in plain form as timePoint.
            String nowTime = String.valueOf(new Date().getTime());
            paramMap.put("time_point", nowTime);
            paramMap.put("userID",myUserInfo.getUserID());
            paramMap.put("appOrigin", VersionCtrl.getype());
            String params = JsonControl.mapToJson(paramMap);
            String paramData = DataUtil.aesencrypt(params);
            if (request!=null){
                request.add("timePoint",nowTime);
                request.add("paramData",paramData);
                // Request code 0 is passed back as what, and it selects case 0 in httpListener's
                // switch.
                CallServer.getRequestInstance().add(this,0,request,
                        httpListener,true,false);
            }
        }
    }
    /**
     * Kept as a field so onDestroy can cancel it. It stays null when initData found no user.
     */
    private Request<String> request;
    @SuppressWarnings("FieldCanBeLocal")
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode()==200){
                if (RequestMethod.HEAD != response.getRequestMethod()){
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not JSON leaves jsonObject null, and the success check
                        // below then skips all updates.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what){
                        case 0:
                            try {
                                // The screen is filled only when error_code equals "00000". A
                                // missing key throws, which the catch below prints.
                                if (jsonObject!=null&&jsonObject.getString("error_code")
                                        .equals("00000")){
                                    // userJifenModel arrives as a string value inside the reply
                                    // and is parsed with Gson into UserJifenModel.
                                    UserJifenModel userJifenModel = GsonControl.getBean(
                                            jsonObject.getString("userJifenModel"),
                                            UserJifenModel.class);
                                    // Unlike the fields below, the history total gets no
                                    // empty-string check, so "" shows as blank text.
                                    historyTextView.setText(userJifenModel.getHistoryTotalJifen());
                                    // Each empty count is shown as "0". For example a learnCourse
                                    // of "" shows "0", while "3" shows "3".
                                    if ("".equals(userJifenModel.getLearnCourse())){
                                        studyCountTextView.setText("0");
                                    }else {
                                        studyCountTextView.setText(userJifenModel.getLearnCourse());
                                    }
                                    if ("".equals(userJifenModel.getYantaoCourse())){
                                        discussCountTextView.setText("0");
                                    }else {
                                        discussCountTextView.setText(userJifenModel.getYantaoCourse());
                                    }
                                    if ("".equals(userJifenModel.getTodayTotalJifen())){
                                        todayAllTextView.setText("0");
                                    }else {
                                        todayAllTextView.setText(userJifenModel.getTodayTotalJifen());
                                    }
                                    if ("".equals(userJifenModel.getLearnedTotalJifen())){
                                        learntTextView.setText("0");
                                    }else {
                                        learntTextView.setText(userJifenModel.getLearnedTotalJifen());
                                    }
                                    if ("".equals(userJifenModel.getLearningTotalJifen())){
                                        studyingTextView.setText("0");
                                    }else {
                                        studyingTextView.setText(userJifenModel.getLearningTotalJifen());
                                    }
                                    // The learned-class list feeds learntlv and the learning-class
                                    // list feeds studylv, matching the assignments two lines down.
                                    learntScoreAdapter = new MyScoreListAdapter
                                            (ScoreActivity.this,userJifenModel.getLearnedClassJifen());
                                    studyingScoreAdapter = new MyScoreListAdapter
                                            (ScoreActivity.this,userJifenModel.getLearningClassJifen());
                                    studylv.setAdapter(studyingScoreAdapter);
                                    learntlv.setAdapter(learntScoreAdapter);
                                    // After the lists are attached, the ScrollView is scrolled
                                    // smoothly to vertical offset 10.
                                    svScore.smoothScrollTo(0,10);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * 积分规则
     */
    @OnClick(R.id.tv_button_right)
    void ClickRule(){
        // WebActivity receives the title, back label and rule page URL as the extras title,
        // back_content and url.
        Intent intent = new Intent(ScoreActivity.this, WebActivity.class);
        intent.putExtra("title","积分规则");
        intent.putExtra("back_content","积分");
        intent.putExtra("url",getResources().getString(R.string.score_role_url));
        startActivity(intent);
    }

    /**
     * back
     */
    @OnClick(R.id.rl_back_button)
    void ClickBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData sent nothing because no user was signed
        // in.
        if (request!=null){
            request.cancel();
        }
    }

    /**
     * 显示Toast
     */
    public void sysNotice(String text){
        MyToast.getToast(this).systemNotice(text);
    }
}
