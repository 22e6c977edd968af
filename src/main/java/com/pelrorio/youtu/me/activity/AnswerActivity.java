/*
 * Runs one test question at a time for the pushId given in the launching intent. It fetches the
 * question, shows its options, collects the chosen options in answerList and submits them after a
 * confirm dialog, then renders whatever the server returns next. When the returned status is not
 * "0" it shows the result screen, and a failed first attempt offers a make-up that first asks the
 * server about unlearned lessons. All requests share httpListener and are told apart by their what
 * code: 0 load, 1 submit, 2 make-up check, 3 make-up start. The request field always holds the
 * latest request so onDestroy can cancel it.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.bean.MyListView;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.me.adapter.TestOptionAdapter;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.me.bean.UserTestInfo;
import com.pelrorio.youtu.me.bean.UserTestInfoModel;
import com.pelrorio.youtu.me.common.dialog.MyAlertDialog;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the item listener of the alertview dialog shown when lessons must be made up before
 * a make-up test.
 */
public class AnswerActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.lv_option)
    MyListView optionLv;
    @BindView(R.id.tv_schedule)
    TextView scheduleTv;
    @BindView(R.id.tv_next)
    TextView nextTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_toptitle)
    TextView questionTitleTv;
    @BindView(R.id.tv_top_back_button)
    TextView backBtnTv;
    @BindView(R.id.rl_back_button)
    RelativeLayout backClickRl;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_test_score)
    TextView testScoreTv;
    @BindView(R.id.tv_test_score_type)
    TextView tv_test_score_type;
    @BindView(R.id.ll_test_result)
    RelativeLayout testResultLl;
    @BindView(R.id.rl_test_bg)
    RelativeLayout testBgRl;

    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.lil_list_bottom)
    LinearLayout lilListBottom;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tev_kename)
    TextView tevKename;
    @BindView(R.id.tev_kestartime)
    TextView tevKestartime;
    @BindView(R.id.tev_kestoptime)
    TextView tevKestoptime;
    @BindView(R.id.tev_ketoll)
    TextView tevKetoll;
    @BindView(R.id.tev_kedui)
    TextView tevKedui;
    @BindView(R.id.tev_sure)
    TextView tevSure;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_kaoshi)
    LinearLayout ll_kaoshi;

    private MyApplication myApplication;
    /**
     * Starts empty and is replaced on each successfully parsed response. The option listener,
     * isCorrect and goNext all read the current question from it, so it must be set before options
     * become tappable.
     */
    private UserTestInfoModel userTestInfoModel = new UserTestInfoModel();
    private TestOptionAdapter adapter;
    /**
     * Holds the showSort values of the selected options, not their list positions. It is cleared
     * for every new question, and single-choice mode keeps at most one entry.
     */
    private List<String> answerList = new ArrayList<>();
    /**
     * False while a question is on screen, which makes onKeyDown swallow the back key. It becomes
     * true once the result screen is shown.
     */
    private boolean backFlag = false;
    /**
     * Read from the intent in onCreate. It is sent with the load and make-up requests and handed
     * back to the caller on exit.
     */
    private String pushId = "";
    /**
     * Overwritten by every send, so only the most recent request is reachable from here.
     */
    private Request<String> request;
    private String oldStatus = "";
    private UserInfo userInfo;

    /**
     * Filled from the make-up check response and passed to ClassCourseActivity when the user
     * chooses to catch up first.
     */
    private String classID;
    private String bigCourseID;
    /**
     * Created only when the make-up check reports unlearned lessons. onKeyDown reads it to avoid
     * setting a result while it is showing.
     */
    private AlertView alertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must happen before initView, which immediately touches nextTv.
        ButterKnife.bind(AnswerActivity.this);
        myApplication = (MyApplication) getApplication();
        pushId = getIntent().getStringExtra("pushId");
        initView();
    }

    /**
     * Sends the question load request with what 0. onRefresh also uses it to retry. If the
     * application has no user info, nothing is sent and the loading row stays as it is.
     */
    private void initView() {
        // Keeps the submit button inert until an option is picked; the option listener turns it
        // back on.
        nextTv.setClickable(false);
        userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://api.example:8080/app_encrypt/test/to_test_question_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            // The millisecond timestamp is sent twice: once as a plain timePoint parameter and
            // once inside the encrypted JSON as time_point.
            String timePoint = String.valueOf(new Date().getTime());
            paramMap.put("time_point", timePoint);
            paramMap.put("userID", userInfo.getUserID());
            paramMap.put("pushID", pushId);
            // Parameters are serialized to JSON and passed through DataUtil.aesencrypt, and only
            // that result is sent as paramData.
            String paramData = JsonControl.mapToJson(paramMap);
            paramData = DataUtil.aesencrypt(paramData);

            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", paramData);
                CallServer.getRequestInstance().add(AnswerActivity.this, 0, request, httpListener, true, false);
            }
        }
    }

    /**
     * Renders the responses for what codes 0, 1 and 3. It proceeds only when jsonResult is
     * non-null and error_code equals "00000", and falls back to loadFail otherwise. If the model
     * fails to parse, nothing on screen changes. Any exception, such as a missing key or a null
     * question, is printed and swallowed.
     */
    public void showTest(JSONObject jsonResult) {
        try {
            if (jsonResult!=null&&jsonResult.getString("error_code").equals("00000")) {
                String sModel =jsonResult.getString("userTestInfoModel");
                UserTestInfoModel parsedModel = GsonControl.getBean(sModel, UserTestInfoModel.class);
                if (parsedModel != null) {
                    loadSuccess();
                    backFlag = false;
                    userTestInfoModel = parsedModel;
                    // A testStatus of "0" renders the question carried in the model. Any other
                    // value, including null, switches to the result screen.
                    if ("0".equals(userTestInfoModel.getTestStatus())) {
                        ll_kaoshi.setVisibility(View.VISIBLE);
                        optionLv.setVisibility(View.VISIBLE);
                        questionTitleTv.setText(parsedModel.getCourseName());
                        contentTv.setText(parsedModel.getTestQuestionInfo().getTqContent());
                        // For example, showSort "3" and totalCount "10" display "进度 : 3/10".
                        scheduleTv.setText("进度 : " + parsedModel.getTestQuestionInfo().getShowSort() + "/" + parsedModel.getTotalCount());
                        // tqType "1" is labelled single choice. Every other value is treated as
                        // multiple choice, both here and in the option listener.
                        if ("1".equals(parsedModel.getTestQuestionInfo().getTqType())) {
                            typeTv.setText("单选");
                        } else {
                            typeTv.setText("多选");
                        }
                        nextTv.setVisibility(View.VISIBLE);
                        nextTv.setText("下一题");
                        // Clearing before the new adapter is set keeps choices from the previous
                        // question out of the next submission.
                        answerList.clear();
                        adapter = new TestOptionAdapter(AnswerActivity.this, parsedModel.getTestQuestionInfo());
                        optionLv.setAdapter(adapter);

                        optionLv.setOnItemClickListener(listener);
                        nextTv.setClickable(false);
                        nextTv.setBackgroundResource(R.color.text_detail);
                        rl_bottom.setVisibility(View.VISIBLE);
                    } else {
                        // Once the result screen is shown, the back key is allowed to leave the
                        // activity.
                        backFlag = true;
                        initResultView();
                    }
                }
            } else {
                loadFail();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles option check boxes and keeps answerList and the submit button in step. Rows 0 to 3
     * also swap to the matching letter icon, while rows beyond 3 change check state with no icon
     * change.
     */
    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        /**
         * choose an answer option
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CheckBox cb = null;
            // Single choice: tapping the already checked row does nothing. Picking another row
            // replaces answerList with that one option and resets every other row to its unchecked
            // icon.
            if ("1".equals(userTestInfoModel.getTestQuestionInfo().getTqType())) {
                cb = (CheckBox) view.findViewById(R.id.cb_choose_single);
                if (!cb.isChecked()) {
                    switch (position) {
                        case 0:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_la));
                            break;
                        case 1:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_lb));
                            break;
                        case 2:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_lc));
                            break;
                        case 3:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_ld));
                            break;
                    }
                    cb.setChecked(true);
                    answerList.clear();
                    // Stores the option's showSort, which is what goNext sends and isCorrect
                    // matches on.
                    answerList.add(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(position).getShowSort());
                    nextTv.setClickable(true);
                    nextTv.setBackgroundResource(R.color.app_color_green);
                    for (int i = 0; i < parent.getCount(); i++) {
                        if (i != position) {
                            View item = parent.getChildAt(i);// 根据索引得到每一个子项
                            CheckBox cb2 = (CheckBox) item.findViewById(R.id.cb_choose_single);
                            switch (i) {
                                case 0:
                                    cb2.setButtonDrawable(getResources().getDrawable(R.drawable.ic_a));
                                    break;
                                case 1:
                                    cb2.setButtonDrawable(getResources().getDrawable(R.drawable.ic_b));
                                    break;
                                case 2:
                                    cb2.setButtonDrawable(getResources().getDrawable(R.drawable.ic_c));
                                    break;
                                case 3:
                                    cb2.setButtonDrawable(getResources().getDrawable(R.drawable.ic_d));
                                    break;
                            }
                            cb2.setChecked(false);
                        }
                    }
                }
            } else {
                // Multiple choice: a tap flips the row. Checking adds its showSort and enables
                // submit; unchecking removes it.
                cb = (CheckBox) view.findViewById(R.id.cb_choose_multi);
                if (!cb.isChecked()) {
                    cb.setChecked(true);
                    switch (position) {
                        case 0:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_la));
                            break;
                        case 1:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_lb));
                            break;
                        case 2:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_lc));
                            break;
                        case 3:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_ld));
                            break;
                    }
                    answerList.add(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(position).getShowSort());
                    nextTv.setClickable(true);
                    nextTv.setBackgroundResource(R.color.app_color_green);
                } else {
                    cb.setChecked(false);
                    switch (position) {
                        case 0:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_a));
                            break;
                        case 1:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_b));
                            break;
                        case 2:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_c));
                            break;
                        case 3:
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.ic_d));
                            break;
                    }
                    // Removes by value, since the list holds Strings. For example, with ["1","3"],
                    // unchecking the option whose showSort is "1" leaves ["3"].
                    answerList.remove(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(position).getShowSort());
                    // Submit is disabled again only when the last selection is removed.
                    if (answerList.size() == 0) {
                        nextTv.setClickable(false);
                        nextTv.setBackgroundResource(R.color.text_detail);
                    }
                }
            }
        }
    };

    /**
     * Hides the question area and fills the result panel from userTestInfo. A score below 60 gets
     * a red background and, on a first attempt, a make-up offer.
     */
    private void initResultView() {
        ll_kaoshi.setVisibility(View.GONE);
        testResultLl.setVisibility(View.VISIBLE);
        backBtnTv.setText("课堂");
        backClickRl.setVisibility(View.VISIBLE);
        titleTv.setText("考试成绩");
        UserTestInfo testInfo = userTestInfoModel.getUserTestInfo();
        // Parses the score string as a double. "59.5" takes the failing branch and "60" the
        // passing one. A non-numeric score throws, and showTest's catch absorbs the exception.
        if (Double.valueOf(testInfo.getTestScore()) < 60) {
            testBgRl.setBackgroundResource(R.color.study_word_color_red);
            // When isBuKao is "1", a failing score shows a fixed text and hides the bottom bar, so
            // no further make-up is offered.
            if("1".equals(testInfo.getIsBuKao())){
                testScoreTv.setText("补考不合格");
                tv_test_score_type.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
            }else{
                testScoreTv.setText(testInfo.getTestScore());
                scheduleTv.setVisibility(View.VISIBLE);
                scheduleTv.setText("您有一次补考的机会");
                nextTv.setVisibility(View.VISIBLE);
                nextTv.setText("补考");
                nextTv.setBackgroundResource(R.color.app_color_green);

                tv_test_score_type.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                // Replaces the debouncing listener bound to tv_next. From here on, a "补考" label
                // starts the make-up check, and any other label falls through to the confirm
                // dialog in onClick.
                nextTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This listener stays after the make-up starts; "下一题" then still submits.
                        if ("补考".equals(nextTv.getText().toString().trim())) {
                            checkCanBuKao();
                        } else {
                            AnswerActivity.this.onClick();
                        }
                    }
                });
            }
        } else {
            if("1".equals(testInfo.getIsBuKao())){
                testScoreTv.setText("补考合格");
                tv_test_score_type.setVisibility(View.GONE);
            }else{
                testScoreTv.setText(testInfo.getTestScore());
                tv_test_score_type.setVisibility(View.VISIBLE);
            }

            // A passing score never shows the bottom bar, so no make-up button appears.
            rl_bottom.setVisibility(View.GONE);
        }
        // Fills the summary rows: correct count, course name, start and end time, and total
        // question count.
        tevKedui.setText(testInfo.getCorrectCount());
        tevKename.setText(userTestInfoModel.getCourseName());
        tevKestartime.setText(testInfo.getStartTime());
        tevKestoptime.setText(testInfo.getEndTime());
        tevKetoll.setText(userTestInfoModel.getTotalCount());

        optionLv.setVisibility(View.GONE);
    }

    /**
     * 判断是否可以补考
     */
    private void checkCanBuKao() {
        // Sends the make-up eligibility check with what 2, which httpListener handles separately
        // from showTest. It reuses the userInfo field set in initView rather than reading it
        // again.
        request = NoHttp.createStringRequest("http://api.example:8080/app_encrypt/test/check_bukao_status.do", RequestMethod.GET);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());

        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userInfo.getUserID());
        paramMap.put("pushID", pushId);
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(AnswerActivity.this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Called by the unlearned-lessons alert. Cancel only dismisses it. The other button opens
     * ClassCourseActivity on tab "3" with the ids from the check response and leaves this activity
     * open underneath.
     */
    @Override
    public void onItemClick(Object obj, int position) {
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            Intent intent = new Intent(this, ClassCourseActivity.class);
            intent.putExtra("classID", classID);
            intent.putExtra("bigCourseID", bigCourseID);
            intent.putExtra("bigCourseName", userTestInfoModel.getCourseName());
            intent.putExtra("toTab", "3");
            startActivity(intent);
            alertView.dismiss();
        }
    }

    /**
     * goto 补考
     */
    private void toBuKao() {
        // Starts the make-up with what 3. Its response goes through showTest, which renders the
        // first make-up question when the status is "0".
        request = NoHttp.createStringRequest("http://api.example:8080/app_encrypt/test/bukao.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userInfo.getUserID());
        paramMap.put("pushID", pushId);
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(AnswerActivity.this, 3, request, httpListener, true, false);
        }
        // The result panel is hidden right away, before the response arrives.
        testResultLl.setVisibility(View.GONE);
    }

    /**
     * Returns "1" only when the number selected equals the number of options flagged "1", and no
     * selected option is flagged "0". Example: flags [1,0,1,0] give a count of 2. Choosing the
     * first and third returns "1", choosing the first and second returns "0", and choosing only
     * the first returns "0" because 1 is not 2.
     */
    private String isCorrect() {
        int count = 0;
        for (int j = 0; j < userTestInfoModel.getTestQuestionInfo().getTestOptionList().size(); j++) {
            if ("1".equals(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(j).getIsCorrect())) {
                count++;
            }
        }
        if (answerList.size() == count) {
            for (int index = 0; index < answerList.size(); index++) {
                for (int i = 0; i < userTestInfoModel.getTestQuestionInfo().getTestOptionList().size(); i++) {
                    if (answerList.get(index).equals(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(i).getShowSort())) {
                        if ("0".equals(userTestInfoModel.getTestQuestionInfo().getTestOptionList().get(i).getIsCorrect())) {
                            return "0";
                        }
                    }
                }
            }
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Submits the current answer with what 1. The answer string joins each showSort with a
     * trailing ";", so ["1","3"] becomes "1;3;". It reads the user again and sends nothing if
     * there is none.
     */
    private void goNext() {
        String answer = "";
        for (int i = 0; i < answerList.size(); i++) {
            answer += answerList.get(i) + ";";
        }
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://api.example:8080/app_encrypt/test/to_next_question.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            String timePoint = String.valueOf(new Date().getTime());
            paramMap.put("time_point", timePoint);
            paramMap.put("userID", userInfo.getUserID());
            // The pushID here comes from the loaded model, not from the intent extra.
            paramMap.put("pushID", userTestInfoModel.getPushID());
            paramMap.put("tqID", userTestInfoModel.getTestQuestionInfo().getTqID());
            paramMap.put("showSort", userTestInfoModel.getTestQuestionInfo().getShowSort());
            // Correctness is worked out on the device from the option flags and sent along with
            // the raw answer.
            paramMap.put("isCorrect", isCorrect());
            paramMap.put("answer", answer);
            paramMap.put("tqScore", userTestInfoModel.getTestQuestionInfo().getTqScore());
            String txtPara = JsonControl.mapToJson(paramMap);
            txtPara = DataUtil.aesencrypt(txtPara);

            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", txtPara);
                CallServer.getRequestInstance().add(AnswerActivity.this, 1, request, httpListener, true, false);
            }
        }
    }

    /**
     * Shows a confirm dialog whose positive button calls goNext; the negative handler is empty. A
     * "补考" label skips the dialog entirely, since that label belongs to the make-up button.
     */
    @OnClick(R.id.tv_next)
    public void onClick() {
        if (!"补考".equals(nextTv.getText().toString().trim())) {
            MyAlertDialog dialog = new MyAlertDialog(AnswerActivity.this).builder("0.85")
                    .setMsg("是否提交答案进入下一题").setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goNext();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Hands pushId back to the caller with RESULT_OK through the launching intent, then closes.
     */
    @OnClick(R.id.rl_back_button)
    public void onBack() {
        Intent intent = getIntent();
        intent.putExtra("pushId", pushId);
        AnswerActivity.this.setResult(RESULT_OK, intent);
        AnswerActivity.this.finish();
    }

    /**
     * Handles only HTTP 200 responses to non-HEAD requests; other codes are ignored without
     * showing the retry row. If the body is not valid JSON, jsonResult stays null: what 2 then
     * fails inside its try, and every other code reaches showTest, which calls loadFail.
     */
    HttpListener httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if ((response.getHeaders().getResponseCode() == 200) && (RequestMethod.HEAD != response.getRequestMethod())) {
                JSONObject jsonResult = null;

                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only the make-up check is handled here; load, submit and make-up start all go to
                // showTest.
                if (2 == what) {

                    try {
                        String unLearnStr = jsonResult.getString("unlearnCourseCount");
                        bigCourseID = jsonResult.getString("bigCourseID");
                        classID = jsonResult.getString("classID");
                        // A non-numeric count throws and is caught below, leaving the screen
                        // unchanged.
                        int unLearn = new Integer(unLearnStr);
                        // For example, unlearnCourseCount "2" shows a prompt that two lessons were
                        // missed, while "0" goes straight to toBuKao.
                        if (unLearn > 0) {

                            // Not cancelable, so the dialog closes only through its buttons, which
                            // reach onItemClick.
                            alertView = new AlertView("提示", "您漏学了" + unLearn + "微课\n补学之后才能补考", "取消", new String[]{"补学"}, null, AnswerActivity.this, AlertView.Style.Alert, AnswerActivity.this).setCancelable(false).setOnDismissListener(null);
                            alertView.show();
                        } else {
                            toBuKao();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showTest(jsonResult);

                }
            }
        }

        // Any network failure, for any what code, shows the retry row.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            loadFail();
        }
    };
    /**
     * Behaves the same as onBack, but is bound to the back button of the error layout.
     */
    @OnClick(R.id.rl_back_button_error)
    public void onBackClick() {
        Intent intent = getIntent();
        intent.putExtra("pushId", pushId);
        AnswerActivity.this.setResult(RESULT_OK, intent);
        AnswerActivity.this.finish();
    }

    /**
     * While backFlag is false, the back key is swallowed without calling super, so a test in
     * progress cannot be left this way. Once it is true, the result is set unless the make-up
     * alert is showing, and the key is then passed to the superclass as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的键为back键
            if (backFlag) {
                if (alertView == null || (!alertView.isShowing())) {
                    Intent intent = getIntent();
                    intent.putExtra("pushId", pushId);
                    AnswerActivity.this.setResult(RESULT_OK, intent);
                }
                return super.onKeyDown(keyCode, event);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Cancels only the most recent request, which is the one held in request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != request) {
            request.cancel();
        }
    }

    /**
     * Shows the retry row with a failure message and hides the spinner. The row is made clickable
     * so onRefresh can run.
     */
    private void loadFail(){
        lilListBottom.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        tvLoading.setText("加载失败，点击重试");
        lilListBottom.setClickable(true);
    }
    private void loadSuccess(){
        lilListBottom.setVisibility(View.GONE);
    }
    /**
     * Shows the spinner and reloads the question with what 0, whichever request had failed.
     */
    @OnClick(R.id.lil_list_bottom)
    public void onRefresh(){
        progress.setVisibility(View.VISIBLE);
        initView();
    }
}
