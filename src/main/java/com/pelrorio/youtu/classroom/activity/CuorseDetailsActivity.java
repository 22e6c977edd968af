/*
 * Shows the details of one pushed course, with its comment list in a pull-to-refresh list, and
 * lets the user like it, favorite it, comment on it, reply to comments and delete their own
 * comments. onCreate reads pushId from the launching Intent, and initView wires the views and a
 * CourseDetailsSource; setPageNormalData then takes the loaded DetailsClass, binds the bottom bar
 * and starts learning-time tracking. Each server action builds an encrypted GET request and hands
 * it to CallServer with a tag from 0 to 5, and httpListener switches on that tag to apply the
 * reply. Completion is reported after a countdown or after at least two minutes of video time.
 * Leaving an unlearned course asks for confirmation; otherwise the activity returns the course's
 * statuses and counts as its result.
 */
package com.pelrorio.youtu.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.adapter.CuorseDetailsAdapter;
import com.pelrorio.youtu.classroom.bean.CuorseTop;
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.classroom.datasource.CourseDetailsSource;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener of the exit confirmation dialog built in onCreate, so onItemClick
 * here only serves that dialog; the delete dialog uses its own listener.
 */
public class CuorseDetailsActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Target of a reply. deliverListComment sets it, and the reply editor action reads it later,
     * so it must stay unchanged until sendListComment runs.
     */
    DetailsClass.UserCoursePushBean.MsgCommentListBean commentListBean;
    RecyclerView recyclerViewCuorse;
    PtrClassicFrameLayout rotateHeaderListViewFrameCuorse;
    ImageView ivClassroomXihuanCuorse;
    ImageView ivClassroomShoucangCuorse;
    ImageView ivClassroomPinglunCuorse;
    LinearLayout llClassdetailsCommentCuorse;
    LinearLayout llClassdetailsLikeCuorse;
    LinearLayout llClassdetailsCollectCuorse;
    CuorseDetailsAdapter cuorseDetailsAdapter;
    TextView tvTitle;
    private TextView tvTopBackButton;
    RelativeLayout rlBackButton;
    private AlertView alertView;
    AlertView delalertView;
    /**
     * Drives loading and refreshing of the header data plus comment list; refresh() is called
     * again after each successful comment add or delete so the list matches the server.
     */
    private MVCHelper<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean
            .MsgCommentListBean>>> mvcHelper;
    /**
     * Null until setPageNormalData runs. The back handlers check for null, but most other methods
     * assume it is already set.
     */
    private DetailsClass detailsClass;
    private CourseDetailsSource courseDetailsSource;
    private String pushId;
    private String learn;
    /**
     * Each request field is replaced every time its send method runs; the value kept is always the
     * latest request of that kind.
     */
    private Request<String> requestXiHuanStates;
    private Request<String> requestXueXiStates;
    private Request<String> requestShouCangStates;
    private Request<String> deleteCommentRequest;
    private MyApplication app;

    private EditText editText;
    private Request<String> sendCommentRequest;
    /**
     * Holds the text read from the edit box when Send is pressed; sendDirectComment and
     * sendListComment read it from here rather than from the box, which is already cleared by
     * then.
     */
    private String commentDetails;
    private TimeCount timer;

    /**
     * Wall-clock ms at which a learning session started, set when the page loads unlearned or when
     * the video is opened unlearned.
     */
    private long learnStartTime = 0L;
    /**
     * Sum of the ms spent in the video player across visits; videoPlayOver compares it against two
     * minutes.
     */
    private long learnTotalTime = 0L;
    //评论框是否显示
    private boolean isShow = false;

    private TextView tvXiHuanTv;
    private TextView tvPingLunTv;
    private TextView tvShouCangTv;
    private boolean isAlreadyLearned = false;
    private int learnedCount = 0;
    private int commentCount = 0;
    /**
     * Local like count seeded from the server in setPageNormalData; the like toggle changes it by
     * one and writes it back into detailsClass as a string.
     */
    private int agreeCount = 0;
    private boolean isPingLunIng = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuorse_details2);
        Intent intent = getIntent();
        // Identifies the course push that CourseDetailsSource loads; initView passes it on, so it
        // must be read before initView runs.
        pushId = intent.getStringExtra("pushId");
        learn = intent.getStringExtra("learn");
        app = (MyApplication) getApplication();
        initView();
        // Shown only while the course is unlearned and the user tries to leave;
        // setCancelable(false) means it closes only through its buttons, which reach onItemClick.
        alertView = new AlertView("提示", "课程尚未学完，你确定退出吗？", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);

    }

    private void initView() {
        rotateHeaderListViewFrameCuorse = (PtrClassicFrameLayout) findViewById(R.id
                .rotate_header_list_view_frame_cuorse);
        recyclerViewCuorse = (RecyclerView) findViewById(R.id.recyclerView_cuorse);
        recyclerViewCuorse.setLayoutManager(new LinearLayoutManager(this));
        rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        tvTopBackButton = (TextView) findViewById(R.id.tv_top_back_button);
        tvTitle = (TextView) findViewById(R.id.tv_title);

//        下方加载喜欢和评论
        llClassdetailsLikeCuorse = (LinearLayout) findViewById(R.id.ll_classdetails_like_cuorse);
        ivClassroomXihuanCuorse = (ImageView) findViewById(R.id.iv_classroom_xihuan_cuorse);
        ivClassroomShoucangCuorse = (ImageView) findViewById(R.id.iv_classroom_shoucang_cuorse);
        ivClassroomPinglunCuorse = (ImageView) findViewById(R.id.iv_classroom_pinglun_cuorse);
        llClassdetailsCollectCuorse = (LinearLayout) findViewById(R
                .id.ll_classdetails_collect_cuorse);
        llClassdetailsCommentCuorse = (LinearLayout) findViewById(R.id
                .ll_classdetails_comment_cuorse);
        tvPingLunTv = (TextView) findViewById(R.id.tv_pinglun_tv);
        tvXiHuanTv = (TextView) findViewById(R.id.tv_xihuan_tv);
        tvShouCangTv = (TextView) findViewById(R.id.tv_shoucang_tv);

        editText = (EditText) findViewById(R.id.et_pinglun);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("课堂");
        tvTitle.setText("课程详情");

        //控制空格用的
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int
                    dstart, int dend) {

                // Drops an insertion only when it is exactly one space, so each typed space is
                // discarded; a pasted "a b" is not equal to " " and passes through with its space.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters the EditText had, so this space filter is the only one
        // in effect.
        editText.setFilters(new InputFilter[]{filter});

        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving an unlearned course needs confirmation; the dialog's confirm button
                // finishes through onItemClick instead of this branch.
                if (detailsClass != null && detailsClass.getUserCoursePush() != null && "0"
                        .equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    alertView.show();
                } else {
                    if (isShow) {
                        isShow = false;
                        editText.getText().clear();
                        editText.setVisibility(View.GONE);
                    }

                    // Without loaded details no result is set, and the caller gets the default
                    // cancelled result.
                    if (detailsClass != null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("commented_status", detailsClass.getUserCoursePush()
                                .getCommentStatus());
                        resultIntent.putExtra("leared_status", detailsClass.getUserCoursePush()
                                .getLearnStatus());
                        resultIntent.putExtra("agreed_status", detailsClass.getUserCoursePush()
                                .getAgressStatus());
                        resultIntent.putExtra("favorited_status", detailsClass.getUserCoursePush()
                                .getFavoriteStatus());
                        resultIntent.putExtra("commented_count", detailsClass.getUserCoursePush()
                                .getCommentedCount());
                        resultIntent.putExtra("leared_count", detailsClass.getUserCoursePush()
                                .getLearnedCount());
                        resultIntent.putExtra("agreed_count", detailsClass.getUserCoursePush()
                                .getAgreedCount());
                        resultIntent.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
                        setResult(RESULT_OK, resultIntent);
                    }
                    finish();
                }
            }
        });
        // The helper takes the pull-to-refresh frame, so pulling down triggers the same load as
        // refresh().
        mvcHelper = new MVCUltraHelper<>(rotateHeaderListViewFrameCuorse);
        courseDetailsSource = new CourseDetailsSource(this, pushId, this);
        mvcHelper.setDataSource(courseDetailsSource);
        cuorseDetailsAdapter = new CuorseDetailsAdapter(this, new CuorseDetailsAdapter
                .ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The item index passed on is one below the clicked position; a click on position
                // 3 reads comment item 2.
                deliverListComment(position - 1);
            }
        }, videoClickListener);
        mvcHelper.setAdapter(cuorseDetailsAdapter);
        // First load; everything that needs detailsClass waits until this load delivers data to
        // setPageNormalData.
        mvcHelper.refresh();
    }

    //    退出确认框的点击
    @Override
    public void onItemClick(Object o, int position) {
        // Cancel only closes the dialog. Confirm returns the same extras as the normal back path
        // and finishes. detailsClass is non-null here because the dialog is shown only after a
        // null check.
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("commented_status", detailsClass.getUserCoursePush()
                    .getCommentStatus());
            resultIntent.putExtra("agreed_status", detailsClass.getUserCoursePush()
                    .getAgressStatus());
            resultIntent.putExtra("favorited_status", detailsClass.getUserCoursePush()
                    .getFavoriteStatus());
            resultIntent.putExtra("commented_count", detailsClass.getUserCoursePush()
                    .getCommentedCount());
            resultIntent.putExtra("agreed_count", detailsClass.getUserCoursePush()
                    .getAgreedCount());
            resultIntent.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
            resultIntent.putExtra("leared_status", detailsClass.getUserCoursePush()
                    .getLearnStatus());
            resultIntent.putExtra("leared_count", detailsClass.getUserCoursePush().getLearnedCount());
            setResult(RESULT_OK, resultIntent);
            finish();
        }

    }

    /**
     * Sets the like, comment and favorite icons from the "1"/"0" status strings, then installs the
     * bottom-bar click handlers. It runs on every load, so the handlers are reinstalled each time.
     */
    private void initData() {
        //点赞
        if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
            tvXiHuanTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
        }
        //评论
        if ("1".equals(detailsClass.getUserCoursePush().getCommentStatus())) {
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
            tvPingLunTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun);
        }
        //收藏
        if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) {
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang_select);
            tvShouCangTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang);
        }

        //点赞按钮点击数字范围变更
        llClassdetailsLikeCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like toggle updates the icon, status and count locally before the server
                // answers. Example: status "1" with agreeCount 5 becomes status "0" with count 4,
                // and the adapter gets "4".
                if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
                    detailsClass.getUserCoursePush().setAgressStatus("0");
                    tvXiHuanTv.setTextColor(getResources().getColor(R.color.word_color_gray));
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf
                            (--agreeCount));
                    cuorseDetailsAdapter.upAdapterData(String.valueOf(Integer.valueOf
                            (detailsClass.getUserCoursePush().getAgreedCount())));
                } else {
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
                    tvXiHuanTv.setTextColor(getResources().getColor(R.color.txt_red));
                    detailsClass.getUserCoursePush().setAgressStatus("1");
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf
                            (++agreeCount));
                    cuorseDetailsAdapter.upAdapterData(String.valueOf(Integer
                            .valueOf(detailsClass.getUserCoursePush().getAgreedCount())));
                }
                // One request for both directions; the server call carries only user and message
                // IDs, not the new status.
                getStates();
            }
        });

        //收藏点击并变色
        llClassdetailsCollectCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same local-first toggle as the like button, but no count is kept for favorites.
                if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) {
                    ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang);
                    detailsClass.getUserCoursePush().setFavoriteStatus("0");
                    tvShouCangTv.setTextColor(getResources().getColor(R.color.word_color_gray));
                } else {
                    ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang_select);
                    detailsClass.getUserCoursePush().setFavoriteStatus("1");
                    tvShouCangTv.setTextColor(getResources().getColor(R.color.txt_red));
                }
                getShoucang();
            }
        });
        //评论
        llClassdetailsCommentCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliverComment();

            }
        });
    }


//    点击评论调出软键盘并实现

    private void deliverComment() {
        // Unlearned courses cannot be commented on. Otherwise the box is shown, focused and the
        // keyboard toggled, and the Send action hands the text to sendDirectComment.
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus
                ())) {
            MyToast.show(CuorseDetailsActivity.this, "您还未学此课程，不能评论");
        } else {
            editText.setVisibility(View.VISIBLE);
            isShow = true;
            isPingLunIng = true;
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setHint("评论");
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state rather than forcing it open, so it relies
            // on the keyboard being hidden at this point.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // Each call installs a new editor listener, replacing the reply listener that
            // deliverListComment may have set, so Send always posts the kind of comment last
            // opened.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {

                        commentDetails = editText.getText().toString();
                        // Empty text is refused with a toast and the box stays open; a space alone
                        // cannot be typed because of the input filter.
                        if (commentDetails.length() > 0) {
                            InputMethodManager im = (InputMethodManager) getSystemService
                                    (Context.INPUT_METHOD_SERVICE);
                            // Uses the currently focused view's window token, which is the edit
                            // box just focused above.
                            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            editText.getText().clear();

                            editText.setVisibility(View.GONE);
                            isShow = false;
                            isPingLunIng = false;
                            // The box is cleared before this call, but the text was already copied
                            // into commentDetails.
                            sendDirectComment();

                        } else {
                            Toast.makeText(CuorseDetailsActivity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                        }
                    }
                    return true;
                }
            });
        }
    }

//   点击listView里面的评论，直接进入评论内容

    private void deliverListComment(int clickPostion) {
        // Set before any branch, so even a tap on one's own comment marks the box as shown for the
        // back key logic.
        isShow = true;
        commentListBean = cuorseDetailsAdapter.getItemData(clickPostion);
        if (commentListBean != null) {
            // The user's own comment leads to deletion, or just closes an open comment box; anyone
            // else's comment opens a reply.
            if (app.getUserInfo().getUserID().equals(commentListBean.getSendUserID())) {
                isPingLunIng = false;
                if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    return;
                } else {
                    // If the box is open, a tap on one's own comment only hides it, so a second
                    // tap is needed to reach the delete dialog.
                    if (editText.getVisibility() == View.VISIBLE) {
                        editText.setVisibility(View.GONE);
                    } else {
                        deleteComment(commentListBean.getCommentID());
                    }

                }

            } else {
                if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    MyToast.show(CuorseDetailsActivity.this, "您还未学此课程，不能评论");
                } else {
                    editText.setVisibility(View.VISIBLE);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    isPingLunIng = true;
                    // The hint names the comment's sender so the user can see whom the reply
                    // targets.
                    editText.setHint("@" + commentListBean.getSendUserName());
                    InputMethodManager inputManager = (InputMethodManager) getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                commentDetails = editText.getText().toString();
                                if (commentDetails.length() > 0) {
                                    InputMethodManager im = (InputMethodManager) getSystemService
                                            (Context.INPUT_METHOD_SERVICE);
                                    im.hideSoftInputFromWindow(getCurrentFocus()
                                                    .getApplicationWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                                    editText.getText().clear();
                                    editText.setVisibility(View.GONE);
                                    isShow = false;
                                    // Passes the field captured when the item was tapped; tapping
                                    // another item before sending changes the target.
                                    sendListComment(commentListBean);
                                } else {
                                    Toast.makeText(CuorseDetailsActivity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                                }


                            }
                            return true;
                        }
                    });
                }
            }

        }
    }

    //删除评论的弹出框

    private void deleteComment(String commentId) {
        // A new dialog is built per request, and the click listener captures this commentId, so
        // confirming deletes exactly the tapped comment.
        delalertView = new AlertView("提示", "你确定要删除这条评论吗?", "取消",
                new String[]{"确定"},
                null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (AlertView.CANCELPOSITION == position) {
                    delalertView.dismiss();
                } else {
                    // The delete is sent first and the dialog closed after; the list only changes
                    // once case 5 of httpListener sees success.
                    deleteNetWork(commentId);
                    delalertView.dismiss();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        delalertView.show();
    }


    /**
     * Shared callback for every request sent from this activity; the what tag passed to CallServer
     * picks the switch case. Only HTTP 200 replies to non-HEAD requests are handled.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 成功。
                if (RequestMethod.HEAD != response.getRequestMethod())// 不是请求头。
                {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, the exception is only printed and
                        // jsonResult stays null, which each case below checks before updating
                        // anything.
                        jsonResult = new JSONObject(response.get());
                        Log.i("sinstar", "onSucceed: " + jsonResult.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        // Tags 0 (like) and 1 (favorite) change nothing here, because the click
                        // handlers already updated the screen before sending.
                        case 0:
                            if (jsonResult != null) {
                                try {
                                    if (jsonResult.getString("error_code").equals
                                            ("00000")) {

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 1:
                            if (jsonResult != null) {
                                try {
                                    if (jsonResult.getString("error_code").equals
                                            ("00000")) {

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        // Tag 2 is learn completion. On success the status becomes "1" and the
                        // learned count grows by one, e.g. "7" becomes "8", and the adapter is
                        // told the new count.
                        case 2:
                            try {
                                Log.i("jsonResult", jsonResult + jsonResult.getString
                                        ("error_code"));
                                if (jsonResult != null && jsonResult.getString
                                        ("error_code").equals("00000")) {


                                    detailsClass.getUserCoursePush().setLearnStatus("1");
                                    detailsClass.getUserCoursePush().setLearnedCount(String
                                            .valueOf(Integer.valueOf
                                                    (detailsClass.getUserCoursePush()
                                                            .getLearnedCount()) + 1));
                                    cuorseDetailsAdapter.upAdapterYiXue(detailsClass
                                            .getUserCoursePush().getLearnedCount());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Tag 3 is a direct comment. On success the comment count goes up by one,
                        // the comment icon turns selected and red, and the list is reloaded to
                        // show the new comment.
                        case 3:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code")
                                        .equals("00000")) {
                                    detailsClass.getUserCoursePush().setCommentedCount(String
                                            .valueOf(Integer
                                                    .parseInt
                                                            (detailsClass.getUserCoursePush()
                                                                    .getCommentedCount()) + 1));
                                    ivClassroomPinglunCuorse.setImageResource(R.mipmap
                                            .iv_pinglun_select);
                                    tvPingLunTv.setTextColor(getResources().getColor(R
                                            .color.txt_red));
                                    mvcHelper.refresh();
                                    Toast.makeText(CuorseDetailsActivity.this, "评论成功", Toast
                                            .LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Tag 4 is a reply, handled the same way as a direct comment: one more
                        // comment counted, icon marked and list reloaded.
                        case 4:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code")
                                        .equals("00000")) {
                                    detailsClass.getUserCoursePush().setCommentedCount(String
                                            .valueOf(Integer
                                                    .parseInt
                                                            (detailsClass.getUserCoursePush()
                                                                    .getCommentedCount()) + 1));
                                    ivClassroomPinglunCuorse.setImageResource(R.mipmap
                                            .iv_pinglun_select);
                                    tvPingLunTv.setTextColor(getResources().getColor(R
                                            .color.txt_red));
                                    mvcHelper.refresh();
                                    Toast.makeText(CuorseDetailsActivity.this, "评论成功", Toast
                                            .LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Tag 5 is a delete. On success the comment count drops by one and the
                        // list is reloaded; the comment icon's selected state is left as it was.
                        case 5:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code")
                                        .equals("00000")) {
                                    detailsClass.getUserCoursePush().setCommentedCount(String
                                            .valueOf(Integer
                                                    .parseInt(detailsClass.getUserCoursePush()
                                                            .getCommentedCount()) - 1));
                                    mvcHelper.refresh();
                                    Toast.makeText(CuorseDetailsActivity.this, "评论删除成功",
                                            Toast.LENGTH_LONG).show();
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
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {
            // Failures are only logged with their tag, so any like or favorite toggle already
            // shown stays on screen.
            Log.i("sinstar", "onFailed: " + what);
        }

    };

    /**
     * Passed to the adapter in initView. It opens the video player for a result with request code
     * 4658, which onActivityResult uses to account time spent watching.
     */
    View.OnClickListener videoClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CuorseDetailsActivity.this, VideoPlayActivity.class);
            Log.i("1111", detailsClass.getUserCoursePush().getCourseInfo().getVideoLink() + "");
            intent.putExtra("urlpath", detailsClass.getUserCoursePush().getCourseInfo()
                    .getVideoLink());
            intent.putExtra("title", detailsClass.getUserCoursePush().getCourseInfo()
                    .getTitle());
            startActivityForResult(intent, 4658);

            // A new session start is recorded only while the course is unlearned, so time in the
            // player counts only then.
            if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                learnStartTime = new Date().getTime();
            }

        }
    };

    /**
     * Sends the delete with tag 5. The JSON params include a millisecond timestamp, and the same
     * timestamp also goes out unencrypted as timePoint.
     */
    private void deleteNetWork(String commentId) {
        Log.i("sinstar", "deleteNetWork: ");
        deleteCommentRequest = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/del_message_comment.do",
                RequestMethod.GET);
        deleteCommentRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        // The current time in ms as a decimal string; it is used twice, inside the encrypted JSON
        // and as a plain request parameter.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("commentedID", commentId);
        String paramData = JsonControl.mapToJson(paramMap);
        // The whole parameter map goes out as one encrypted string; only timePoint and paramData
        // are added to the request.
        paramData = DataUtil.aesencrypt(paramData);
        if (deleteCommentRequest != null) {
            deleteCommentRequest.add("timePoint", timePoint);
            deleteCommentRequest.add("paramData", paramData);
            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 5,
                    deleteCommentRequest, httpListener, true, false);
        }
    }

//    发送直接评论

    private void sendDirectComment() {
        // Posts a top-level comment with tag 3. commentType "1" and empty receiveUserID and
        // commentedID set it apart from a reply.
        sendCommentRequest = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/add_message_comment.do",
                RequestMethod.GET);
        sendCommentRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        paramMap.put("commentModel", "0");
        try {
            // Content is URL-encoded before encryption; a pasted "a b" becomes "a+b" and non-ASCII
            // text becomes percent escapes. On an encoding error no contents key is added.
            paramMap.put("contents", URLEncoder.encode(commentDetails, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("commentType", "1");
        paramMap.put("receiveUserID", "");
        paramMap.put("commentedID", "");


        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (sendCommentRequest != null) {
            sendCommentRequest.add("timePoint", timePoint);
            sendCommentRequest.add("paramData", paramData);

            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 3,
                    sendCommentRequest, httpListener, true, false);
        }

    }

    //    列表评论时回复用
    private void sendListComment(DetailsClass.UserCoursePushBean.MsgCommentListBean
                                         commentListBean) {
        // Posts a reply with tag 4. commentType "2" plus the target comment's sender and ID tie it
        // to that comment.
        sendCommentRequest = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/add_message_comment.do",
                RequestMethod.GET);
        sendCommentRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        paramMap.put("commentModel", "0");
        try {
            paramMap.put("contents", URLEncoder.encode((commentDetails), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        paramMap.put("commentType", "2");
        paramMap.put("receiveUserID", commentListBean.getSendUserID().toString());
        paramMap.put("commentedID", commentListBean.getCommentID().toString());

        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (sendCommentRequest != null) {
            sendCommentRequest.add("timePoint", timePoint);
            sendCommentRequest.add("paramData", paramData);

            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 4,
                    sendCommentRequest, httpListener, true, false);
        }
    }

    /**
     * Despite its name, this sends the like toggle with tag 0, carrying only user and message IDs.
     */
    public void getStates() {
        requestXiHuanStates = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/add_favorite.do",
                RequestMethod.GET);
        requestXiHuanStates.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());

        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (requestXiHuanStates != null) {
            requestXiHuanStates.add("timePoint", timePoint);
            requestXiHuanStates.add("paramData", paramData);
            // 添加每条请求的标记，可以在onSucceed中用来判断请求的结果是谁的。

            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 0,
                    requestXiHuanStates, httpListener, true, false);
        }

    }

    /**
     * Reports the course as learned with tag 2. It can be reached from the countdown finishing and
     * from videoPlayOver, and case 2 adds one to the learned count on every success.
     */
    public void learnOver() {
        //向服务器发送学习完成
        requestXueXiStates = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/learn_complete.do", RequestMethod.GET);
        requestXueXiStates.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());

        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (requestXueXiStates != null) {
            requestXueXiStates.add("timePoint", timePoint);
            requestXueXiStates.add("paramData", paramData);
            // 添加每条请求的标记，可以在onSucceed中用来判断请求的结果是谁的。

            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 2,
                    requestXueXiStates, httpListener, true, false);
        }
    }


    /**
     * Sends the favorite toggle with tag 1, with the same parameter layout as getStates.
     */
    public void getShoucang() {
        requestShouCangStates = NoHttp.createStringRequest(
                "http://api.example:8080/app_encrypt/course/add_message_favorite.do",
                RequestMethod.GET);
        requestShouCangStates.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());

        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (requestShouCangStates != null) {
            requestShouCangStates.add("timePoint", timePoint);
            requestShouCangStates.add("paramData", paramData);
            // 添加每条请求的标记，可以在onSucceed中用来判断请求的结果是谁的。

            CallServer.getRequestInstance().add(CuorseDetailsActivity.this, 1,
                    requestShouCangStates, httpListener, true, false);
        }
    }

    /**
     * Entry point for loaded details: keeps them, seeds the counters, binds the bottom bar through
     * initData and starts tracking if the course is unlearned. It runs again on each refresh.
     */
    public void setPageNormalData(DetailsClass details) {

        this.detailsClass = details;

        // A missing count reads as "0", so a null learnedCount gives 0; a non-numeric string would
        // make parseInt throw.
        learnedCount = Integer.parseInt(details.getUserCoursePush().getLearnedCount() == null ?
                "0" : details.getUserCoursePush().getLearnedCount());
        commentCount = Integer.parseInt(details.getUserCoursePush().getCommentedCount() == null ?
                "0" : details.getUserCoursePush().getCommentedCount());
        agreeCount = Integer.parseInt(details.getUserCoursePush().getAgreedCount() == null ? "0" :
                details.getUserCoursePush().getAgreedCount());

        initData();
        //未学完且课程形式不是3时开始计时
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
            // Courses whose course form is "3" get no countdown.
            if (!"3".equals(detailsClass.getUserCoursePush().getCourseInfo().getCourseForm())) {
                learnStartTime = new Date().getTime();
                // Per the constructor comment, the arguments are total time and tick interval:
                // 60000 ms total and a tick every 30000 ms, with learnOver sent when it finishes.
                // A refresh starts a new timer without cancelling an earlier one.
                timer = new TimeCount(60000, 30000);
                timer.start();
            }

        } else {
            // Set for learned courses but not read anywhere in this class.
            isAlreadyLearned = true;
        }

    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends MyCountDownTimer {
        /**
         * Counts down from the given total; ticks do nothing, only the finish matters.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Reports completion when the countdown finishes, even if the user never opened the
            // video.
            learnOver();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    //    视屏播放完成
    private void videoPlayOver() {
        // Adds the time since learnStartTime to the running total, and reports completion once the
        // total reaches two whole minutes. Example: 90 s then 45 s gives 135000 ms, 135 s / 60 =
        // 2, so learnOver is sent.
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
            learnTotalTime += new Date().getTime() - learnStartTime;
            if ((int) ((learnTotalTime / 1000) / 60) >= 2) {
                learnOver();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so learnOver is not sent after the activity is gone; pending network
        // requests are not touched here.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from request 4658 is counted as video time.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4658:
                    videoPlayOver();
                    break;
            }
        }

        // A separate result code, checked regardless of requestCode, triggers a list reload after
        // a 500 ms delay.
        if (resultCode == 489335) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvcHelper.refresh();
                }
            }, 500);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back key first closes an open comment box. Next it asks for confirmation on an
        // unlearned course, and otherwise it sets the same result extras as the back button and
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            if (isShow) {
                isShow = false;
                editText.getText().clear();
                editText.setVisibility(View.GONE);
                // Returning false here skips super.onKeyDown, so this press only closes the box
                // and the activity stays open.
                return false;
            } else {
                // Returning true consumes the key; the dialog's confirm button does the finishing.
                if (detailsClass != null && detailsClass.getUserCoursePush() != null && "0"
                        .equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    alertView.show();
                    return true;
                }

                if (detailsClass != null) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("commented_status", detailsClass.getUserCoursePush()
                            .getCommentStatus());
                    resultIntent.putExtra("leared_status", detailsClass.getUserCoursePush()
                            .getLearnStatus());
                    resultIntent.putExtra("agreed_status", detailsClass.getUserCoursePush()
                            .getAgressStatus());
                    resultIntent.putExtra("favorited_status", detailsClass.getUserCoursePush()
                            .getFavoriteStatus());
                    resultIntent.putExtra("commented_count", detailsClass.getUserCoursePush()
                            .getCommentedCount());
                    resultIntent.putExtra("leared_count", detailsClass.getUserCoursePush()
                            .getLearnedCount());
                    resultIntent.putExtra("agreed_count", detailsClass
                                    .getUserCoursePush().getAgreedCount());
                    resultIntent.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
                    setResult(RESULT_OK, resultIntent);
                }
                // finish() is called here and the event then still goes on to super.onKeyDown
                // below.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 点击输入框以外的区域时隐藏输入框和软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a touch-down is checked for hiding the comment box; the event is then passed on as
        // usual, so the tap still reaches the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                editText.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first, falling back to onTouchEvent when nothing in the
        // window consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    // 焦点在输入框上且触点落在输入框范围外时返回true
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Hides only when an EditText has focus and the touch lands outside its on-screen box.
        // Example: a box at top 1000 with height 120 spans 1000 to 1120, so a tap at y 900 hides
        // it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside and hides the
            // box.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY()
                    < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
