/*
 * Shows one pushed course: a pull-to-refresh list filled by CourseDetails1Source, an audio player
 * whose progress appears in two places, and a bottom bar for liking, favoriting and commenting.
 * setPageNormalData receives the loaded DetailsClass, seeds the counters, sets up audio once,
 * draws the bar states and may start a learning timer for an unlearned course. Each server call
 * builds a GET request whose JSON parameters pass through DataUtil.aesencrypt and are sent with an
 * integer code (0 like, 1 favorite, 2 learn complete, 3 comment, 4 reply, 5 delete); httpListener
 * switches on that code to update detailsClass and the list. Leaving by the back button or back
 * key returns the current statuses and counts as a RESULT_OK intent, but a course whose learn
 * status is "0" asks for confirmation first.
 */
package com.pelrorio.youtu.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.pelrorio.youtu.classroom.adapter.CuorseDetails1Adapter;
import com.pelrorio.youtu.classroom.bean.CuorseTop;
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.classroom.datasource.CourseDetails1Source;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.AudioHelper1;
import com.pelrorio.youtu.common.widget.AudioView;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.common.widget.ProgressView;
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
 * Serves as the OnItemClickListener of its own exit-confirm alertView; the delete-comment dialog
 * gets its own anonymous listener instead.
 */
public class CuorseDetails1Activity extends AppCompatActivity implements OnItemClickListener {

    RecyclerView recyclerViewCuorse;
    PtrClassicFrameLayout rotateHeaderListViewFrameCuorse;
    RelativeLayout rlBackButton;
    private TextView tvTopBackButton;
    TextView tvTitle;
    LinearLayout llClassdetailsLikeCuorse;
    ImageView ivClassroomXihuanCuorse;
    ImageView ivClassroomShoucangCuorse;
    ImageView ivClassroomPinglunCuorse;
    LinearLayout llClassdetailsCollectCuorse;
    LinearLayout llClassdetailsCommentCuorse;
    AlertView delalertView;
    private Context context;
    // 记录学习时间
    private long learnStartTime = 0, learnTotalTime = 0;
    /**
     * isShow is true while the comment input is open, and both the back button and the back key
     * close the input before doing anything else; isAlreadyLearned is set once loaded data shows a
     * learn status other than "0".
     */
    private boolean isShow = false, isAlreadyLearned = false;
    /**
     * Both come from the launching intent in onCreate; pushId must be read before initView, which
     * hands it to CourseDetails1Source.
     */
    private String pushId, learn;
    /**
     * Started by setPageNormalData only for unlearned courses and cancelled in onDestroy.
     */
    private TimeCount timer;
    /**
     * Null until setPageNormalData stores the loaded bean; the back paths check for null, and the
     * bar click handlers that read it are installed only afterwards by initData.
     */
    private DetailsClass detailsClass;
    private ProgressView progressView1;
    private ProgressView progressView2;
    /**
     * Shared by all six network calls, each of which replaces it, so onDestroy can cancel only the
     * most recent one.
     */
    private Request<String> request;
    private Request<String> requestShouCangStates;
    private Request<String> requestXiHuanStates;
    private Request<String> requestXueXiStates;
    private Request<String> sendCommentRequest;

    // 状态
    private int learnedCount = 0, commentCount = 0, agreeCount = 0;
    private AlertView alertView;
    /**
     * Drives the pull-to-refresh list: the data source loads a CuorseTop header plus the comment
     * list, and refresh() reloads both.
     */
    private MVCHelper<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> mvcHelper;
    private EditText editText;
    private MyApplication app;
    private boolean isPingLunIng = false;       // 是否是在评论
    private TextView tvXiHuanTv, tvPingLunTv, tvShouCangTv;
    private CourseDetails1Source courseDetails1Source;
    private AudioView audioView;
    CuorseDetails1Adapter cuorseDetails1Adapter;
    /**
     * Filled in onCreate before initView, whose scroll listener uses two fifths of it as the
     * threshold for showing relYincang.
     */
    private int screenWidth = 0;                //屏幕宽度
    /**
     * Running sum of vertical scroll deltas in pixels: scrolling down adds, scrolling up
     * subtracts, and it is never reset.
     */
    private int total = 0;
    private float DownY = 0;
    private float moveY = 0;
    //是否第一次加载
    private boolean isFirst = true;

    @BindView(R.id.rel_yincang)
    RelativeLayout relYincang; //滚动后显示的进度布局
    @BindView(R.id.rl_addVideo)
    RelativeLayout rl_addVideo; //音频控件容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuorse_details3);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        pushId = intent.getStringExtra("pushId");
        learn = intent.getStringExtra("learn");
        app = (MyApplication) getApplication();
        //音频播放
        audioView = new AudioView(context);
        // Both progress views observe the same AudioView: progressView1 goes into the list adapter
        // and progressView2 into relYincang, so playback progress shows in either place.
        progressView1 = new ProgressView(context, audioView);
        progressView2 = new ProgressView(context, audioView);
        audioView.addObserver(progressView1);
        audioView.addObserver(progressView2);

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // Width in pixels of the default display, read before initView installs the scroll
        // listener that depends on it.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // Builds the views and data source and calls mvcHelper.refresh() before alertView exists;
        // alertView is only shown later from click and key handlers that first check for loaded
        // data.
        initView();
        // Exit-confirm dialog for leaving an unlearned course; passing this as its listener routes
        // both buttons to onItemClick.
        alertView = new AlertView("提示", "课程尚未学完，你确定退出吗？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(false)
                .setOnDismissListener(null);

        // A View can have only one parent, so addView would throw if progressView2's root were
        // still attached; removeAllViews clears every child of that old parent, not just this one.
        ViewGroup parent = (ViewGroup) progressView2.getRootView().getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressView2.getRootView().setLayoutParams(params);
        relYincang.addView(progressView2.getRootView());
        // Hidden until the scroll listener in initView sees the threshold crossed.
        relYincang.setVisibility(View.GONE);
    }

    /**
     * Finds the views not bound by ButterKnife, installs the scroll, input and back listeners,
     * then attaches data source and adapter to mvcHelper before refresh() starts the first load.
     */
    private void initView() {
        recyclerViewCuorse = (RecyclerView) findViewById(R.id.recyclerView_cuorse);
        recyclerViewCuorse.setLayoutManager(new LinearLayoutManager(this));
        rotateHeaderListViewFrameCuorse = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame_cuorse);
        rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        tvTopBackButton = (TextView) findViewById(R.id.tv_top_back_button);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llClassdetailsLikeCuorse = (LinearLayout) findViewById(R.id.ll_classdetails_like_cuorse);
        ivClassroomXihuanCuorse = (ImageView) findViewById(R.id.iv_classroom_xihuan_cuorse);
        ivClassroomShoucangCuorse = (ImageView) findViewById(R.id.iv_classroom_shoucang_cuorse);
        ivClassroomPinglunCuorse = (ImageView) findViewById(R.id.iv_classroom_pinglun_cuorse);
        llClassdetailsCollectCuorse = (LinearLayout) findViewById(R.id.ll_classdetails_collect_cuorse);
        llClassdetailsCommentCuorse = (LinearLayout) findViewById(R.id.ll_classdetails_comment_cuorse);
        tvPingLunTv = (TextView) findViewById(R.id.tv_pinglun_tv);
        tvXiHuanTv = (TextView) findViewById(R.id.tv_xihuan_tv);
        tvShouCangTv = (TextView) findViewById(R.id.tv_shoucang_tv);
        editText = (EditText) findViewById(R.id.et_pinglun);

        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("课堂");
        tvTitle.setText("课程详情");
        recyclerViewCuorse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                total += dy;
                // Integer math: on a 1080-pixel-wide screen the threshold is 1080 * 2 / 5 = 432,
                // so relYincang shows once the list is 432 px or more below its start and hides
                // again when scrolled back above it.
                if (total >= screenWidth * 2 / 5) {
                    relYincang.setVisibility(View.VISIBLE);
                } else {
                    relYincang.setVisibility(View.GONE);
                }
            }
        });

        // 过滤输入的空格
        InputFilter filter = new InputFilter() {
            // Blocks a change only when the inserted text is exactly one space; returning null
            // keeps the input as typed, so a pasted string with spaces among other characters
            // passes unchanged.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                else
                    return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});

        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unlearned course ("0") asks for confirmation first; the dialog's confirm
                // button then returns the result through onItemClick.
                if (detailsClass != null && detailsClass.getUserCoursePush() != null
                        && "0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    alertView.show();
                } else {
                    // An open comment input is cleared and hidden before leaving.
                    if (isShow) {
                        isShow = false;
                        editText.getText().clear();
                        editText.setVisibility(View.GONE);
                    }
                    if (detailsClass != null) {
                        // Hands the possibly changed statuses and counts back to the caller; the
                        // same keys are written in onItemClick and onKeyDown, so a key renamed
                        // here must change there too.
                        Intent ii = new Intent();
                        ii.putExtra("commented_status", detailsClass.getUserCoursePush().getCommentStatus());
                        ii.putExtra("leared_status", detailsClass.getUserCoursePush().getLearnStatus());
                        ii.putExtra("agreed_status", detailsClass.getUserCoursePush().getAgressStatus());
                        ii.putExtra("favorited_status", detailsClass.getUserCoursePush().getFavoriteStatus());
                        ii.putExtra("commented_count", detailsClass.getUserCoursePush().getCommentedCount());
                        ii.putExtra("leared_count", detailsClass.getUserCoursePush().getLearnedCount());
                        ii.putExtra("agreed_count", detailsClass.getUserCoursePush().getAgreedCount());
                        ii.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
                        setResult(RESULT_OK, ii);
                    }
                    finish();
                }
            }
        });

        mvcHelper = new MVCUltraHelper<>(rotateHeaderListViewFrameCuorse);
        courseDetails1Source = new CourseDetails1Source(this, pushId, this);
        mvcHelper.setDataSource(courseDetails1Source);
        // The adapter gets progressView1 for its own progress bar and videoClickListener for
        // opening the video player.
        cuorseDetails1Adapter = new CuorseDetails1Adapter(this, getSupportFragmentManager(), progressView1, new CuorseDetails1Adapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Passes the adapter position minus one to deliverListComment, so tapping position
                // 3 looks up item 2 through getItemData.
                deliverListComment(position - 1);
            }
        }, videoClickListener);
        mvcHelper.setAdapter(cuorseDetails1Adapter);
        mvcHelper.refresh();
    }

    // ======================= alert点击事件 =====================================================
    @Override
    public void onItemClick(Object o, int position) {
        // 取消则关闭弹窗，否则带结果退出
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            // Confirm button: returns the same extras as the back button and finishes.
            // detailsClass is not null here because alertView is shown only after the null checks
            // in the back handlers.
            Intent ii = new Intent();
            ii.putExtra("commented_status", detailsClass.getUserCoursePush().getCommentStatus());
            ii.putExtra("agreed_status", detailsClass.getUserCoursePush().getAgressStatus());
            ii.putExtra("favorited_status", detailsClass.getUserCoursePush().getFavoriteStatus());
            ii.putExtra("commented_count", detailsClass.getUserCoursePush().getCommentedCount());
            ii.putExtra("agreed_count", detailsClass.getUserCoursePush().getAgreedCount());
            ii.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
            ii.putExtra("leared_status", detailsClass.getUserCoursePush().getLearnStatus());
            ii.putExtra("leared_count", detailsClass.getUserCoursePush().getLearnedCount());
            setResult(RESULT_OK, ii);
            finish();
        }
    }

    // ======================= 初始化界面下方操作类型 ===========================================
    private void initData() {
        // Draws the like, comment and favorite icons from the "1"/"0" status strings, then
        // installs the bar click handlers; since this runs from setPageNormalData, the handlers
        // only ever see a loaded detailsClass.
        if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {  // 是否喜欢
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
            tvXiHuanTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
        }
        if ("1".equals(detailsClass.getUserCoursePush().getCommentStatus())) { // 是否评论
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
            tvPingLunTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun);
        }
        if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) { // 是否收藏
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang_select);
            tvShouCangTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang);
        }
        // Applies the like toggle locally first, then calls getStates; the request carries no like
        // or unlike flag, only the user and message IDs.
        llClassdetailsLikeCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 喜欢
                if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {  // 如果已经喜欢取消喜欢
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
                    detailsClass.getUserCoursePush().setAgressStatus("0");
                    tvXiHuanTv.setTextColor(getResources().getColor(R.color.word_color_gray));
                    // Keeps agreeCount and the bean's string count in step: with agreeCount 5,
                    // unliking sets both to 4 and liking sets them to 6, and the new count goes to
                    // the adapter.
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf(--agreeCount));
                    cuorseDetails1Adapter.upAdapterData(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount())));
                } else { // 没有喜欢过
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
                    tvXiHuanTv.setTextColor(getResources().getColor(R.color.txt_red));
                    detailsClass.getUserCoursePush().setAgressStatus("1");
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf(++agreeCount));
                    cuorseDetails1Adapter.upAdapterData(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount())));
                }
                getStates();
            }
        });
        // Same toggle for favorites, except that no count is kept; getShoucang sends only the user
        // and message IDs.
        llClassdetailsCollectCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收藏
                if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) { // 如果收藏过了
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
        llClassdetailsCommentCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 评论
                deliverComment();
            }
        });
    }

    // ======================= item点击事件 =======================================================

    /**
     * 发布评论
     */
    private void deliverComment() {
        // Commenting is refused while the learn status is "0"; otherwise the input opens with the
        // keyboard and a send handler.
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
            MyToast.show(this, "您还未学此课程，不能评论");
        } else {
            editText.setVisibility(View.VISIBLE);
            isShow = true;
            isPingLunIng = true;
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setHint("评论");
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // An EditText keeps one editor-action listener, so this replaces any reply listener
            // set by deliverListComment and the next send posts a top-level comment.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // Stored in the field because sendDirectComment reads commentDetails
                        // rather than taking a parameter; it must be captured before the input is
                        // cleared below.
                        commentDetails = editText.getText().toString();
                        if (commentDetails.length() > 0) {
                            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            editText.getText().clear();
                            editText.setVisibility(View.GONE);
                            isShow = false;
                            isPingLunIng = false;
                            sendDirectComment();
                        } else {
                            Toast.makeText(CuorseDetails1Activity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Returning true consumes every editor action, including ones other than send.
                    return true;
                }
            });
        }
    }

    /**
     * RecyclerView列表项内的评论
     */
    private void deliverListComment(int clickPostion) {
        // isShow is set before any branch, even when the tap ends in a toast or the delete dialog.
        isShow = true;
        // Kept in a field so the send handler below can pass the tapped comment to
        // sendListComment; a null item ends the method with only isShow changed.
        commentListBean = cuorseDetails1Adapter.getItemData(clickPostion);
        if (commentListBean != null) {
            // Compares the logged-in user's ID with the comment's sender to choose between
            // deleting one's own comment and replying to someone else's.
            if (app.getUserInfo().getUserID().equals(commentListBean.getSendUserID())) {  // 如果是自己的评论
                isPingLunIng = false;
                // 如果已经学过这门课程
                if (!"0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    // Reached only for a learned course: a tap first closes an open input, and
                    // only a tap while it is hidden opens the delete dialog; at learn status "0" a
                    // tap on one's own comment does nothing.
                    if (editText.getVisibility() == View.VISIBLE) {
                        editText.setVisibility(View.GONE);
                    } else {
                        deleteComment(commentListBean.getCommentID());
                    }
                }
            } else {
                // 如果没有学过这门课程

                if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    MyToast.show(this, "您还未学此课程，不能评论");
                } else {
                    editText.setVisibility(View.VISIBLE);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    isPingLunIng = true;
                    // The hint names the person being replied to; the send handler then calls
                    // sendListComment, which addresses that user.
                    editText.setHint("@" + commentListBean.getSendUserName());
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                commentDetails = editText.getText().toString();
                                if (commentDetails.length() > 0) {
                                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    editText.getText().clear();
                                    editText.setVisibility(View.GONE);
                                    isShow = false;
                                    sendListComment(commentListBean);
                                } else {
                                    Toast.makeText(CuorseDetails1Activity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                                }
                            }
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * 删除自己的评论
     */
    private void deleteComment(final String commentId) {
        // Builds a new dialog on each call; its listener captures commentId, so the confirm button
        // deletes exactly the comment that was tapped.
        delalertView = new AlertView("提示", "你确定要删除这条评论吗?", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (AlertView.CANCELPOSITION == position) {
                    delalertView.dismiss();
                } else {
                    // Sends the delete request (code 5) and closes the dialog; the list is only
                    // reloaded when the server answers with success.
                    deleteNetWork(commentId);
                    delalertView.dismiss();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        delalertView.show();
    }

    /**
     * 删除评论-联网
     */
    private void deleteNetWork(String commentId) {
        Log.i("sinstar", "deleteNetWork: ");
        // GET request that always goes to the network, bypassing NoHttp's cache.
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/del_message_comment.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // The current time in milliseconds is sent twice: as time_point inside the encrypted JSON
        // and as the plain timePoint parameter.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());           // 用户ID
        paramMap.put("commentedID", commentId);  // 要删除的评论ID
        // The parameter map becomes JSON, passes through DataUtil.aesencrypt, and travels as the
        // single paramData field; every request in this activity uses this layout.
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // Code 5 tells httpListener to handle the answer as a comment deletion.
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Text of the comment being sent, copied from editText in the send handlers before the input
     * is cleared.
     */
    private String commentDetails;
    private Request<String> deleteCommentRequest;

    /**
     * 发起评论-联网
     */
    private void sendDirectComment() {
        // Top-level comment: commentType "1" with empty receiveUserID and commentedID, sent under
        // code 3.
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/add_message_comment.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());           // 用户ID
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());            // 消息ID
        paramMap.put("commentModel", "0");    // 评论类型
        try {
            // The text is URL-encoded as UTF-8 before it goes into the JSON, so "a b" is sent as
            // "a+b"; Java always supports UTF-8, so the catch is not reached in practice.
            paramMap.put("contents", URLEncoder.encode(commentDetails, "UTF-8"));// 内容
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("commentType", "1");     // 消息类型
        paramMap.put("receiveUserID", "");    // 收信人ID
        paramMap.put("commentedID", "");
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * The comment last tapped in the list, set by deliverListComment.
     */
    DetailsClass.UserCoursePushBean.MsgCommentListBean commentListBean;

    /**
     * 回复评论-联网
     */
    private void sendListComment(DetailsClass.UserCoursePushBean.MsgCommentListBean commentListBean) {
        // Reply: same endpoint as sendDirectComment but commentType "2", addressed to the tapped
        // comment's sender and comment ID, sent under code 4.
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/add_message_comment.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());           // 用户ID
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());            // 消息ID
        paramMap.put("commentModel", "0");    // 评论类型
        try {
            paramMap.put("contents", URLEncoder.encode(commentDetails, "utf-8"));// 内容
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("commentType", "2");    // 消息类型
        paramMap.put("receiveUserID", commentListBean.getSendUserID().toString());    // 收信人ID
        paramMap.put("commentedID", commentListBean.getCommentID().toString());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * 点赞
     */
    public void getStates() {
        // Like request, code 0; the local toggle has already been applied by the like handler in
        // initData.
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/add_favorite.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());      // 消息ID
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Reports the course as learned under code 2; on success httpListener sets the learn status to
     * "1" and adds one to the learned count. Called from the audio learn-ok callback only while
     * the status is "0".
     */
    public void learnOver() {
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/learn_complete.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());           // 用户ID
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * 收藏
     */
    public void getShoucang() {
        // Favorite request, code 1, sent after the favorite handler has flipped the local status.
        request = NoHttp.createStringRequest("http://api.server.example:8080/app_encrypt/course/add_message_favorite.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());      // 消息ID
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 学习计时器
     */
    class TimeCount extends MyCountDownTimer {
        /**
         * Passes the total duration and tick interval, in milliseconds, to MyCountDownTimer;
         * setPageNormalData uses 60000 and 30000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * 设置头部数据回调
     */
    public void setPageNormalData(DetailsClass details) {
        // Receives the loaded course details and keeps the bean so every handler reads and writes
        // the same object.
        detailsClass = details;
        // 设置状态
        learnedCount = Integer.parseInt(details.getUserCoursePush().getLearnedCount() == null ? "0" : details.getUserCoursePush().getLearnedCount());
        commentCount = Integer.parseInt(details.getUserCoursePush().getCommentedCount() == null ? "0" : details.getUserCoursePush().getCommentedCount());
        agreeCount = Integer.parseInt(details.getUserCoursePush().getAgreedCount() == null ? "0" : details.getUserCoursePush().getAgreedCount());

        // Audio is set up only on the first call and only when a video link exists, since
        // initVideo adds the audio view to rl_addVideo.
        if (detailsClass.getUserCoursePush().getCourseInfo().getVideoLink() != null && isFirst) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 3000);
            //初始化音频
            initVideo(detailsClass.getUserCoursePush().getCourseInfo().getVideoLink());
        }
        // Reports completion only while the learn status is "0"; once a successful learnOver
        // answer sets it to "1", later callbacks send nothing.
        audioView.setOnLearnOkListener(new AudioHelper1.OnLearnOkListener() {
            @Override
            public void onLearnOK() {
                if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
                    learnOver();
                }
            }
        });
        // Cleared after the first call whether or not a link existed, so later calls never set up
        // audio.
        isFirst = false;

        // 初始化界面下方状态
        initData();
        // 时间计时(判断是否是学过这门课程的)
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {  //  没学过这门年课程
            // Unlearned courses start the learning timer unless their course form is "3" or "4".
            if (!"3".equals(detailsClass.getUserCoursePush().getCourseInfo().getCourseForm())
                    && !"4".equals(detailsClass.getUserCoursePush().getCourseInfo().getCourseForm())) {
                learnStartTime = new Date().getTime();
                // Runs for 60000 ms with a tick every 30000 ms; learnStartTime marks when this
                // page began counting.
                timer = new TimeCount(60 * 1000, 30 * 1000);
                timer.start();
            }
        } else {
            // Any status other than "0" marks the course as already learned.
            isAlreadyLearned = true;
        }
    }

    /**
     * 在视频播放问价上面加点击事件监听
     */
    View.OnClickListener videoClickListener = new View.OnClickListener() {
        // Opens VideoPlayActivity for the course's video with request code 4658, which
        // onActivityResult matches to call videoPlayOver; for an unlearned course it restarts
        // learnStartTime at the moment the player opens.
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CuorseDetails1Activity.this, VideoPlayActivity.class);
            Log.i("1111", "" + detailsClass.getUserCoursePush().getCourseInfo().getVideoLink());
            intent.putExtra("urlpath", detailsClass.getUserCoursePush().getCourseInfo().getVideoLink());
            intent.putExtra("title", detailsClass.getUserCoursePush().getCourseInfo().getTitle());
            startActivityForResult(intent, 4658);
            // 时间计时(判断是否是学过这门课程的)
            if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {  //  没学过这门年课程
                learnStartTime = new Date().getTime();
            }
        }
    };


    /**
     * 判断视频播放是否超过2分钟
     */
    private void videoPlayOver() {
        if ("0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {  //  没学过这门年课程
            // Adds the milliseconds since the player was opened: returning after 150000 ms adds
            // 150000, and 150000 / 1000 / 60 gives 2 whole minutes under integer division.
            learnTotalTime += new Date().getTime() - learnStartTime;
            if ((int) (learnTotalTime / 1000 / 60) >= 2) {
            }
        }
    }

    /**
     * 网络请求
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles answers for all six request codes; only HTTP 200 replies to non-HEAD requests
        // are looked at.
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not JSON leaves jsonResult null, and each case below
                        // checks for that before reading error_code.
                        jsonResult = new JSONObject(response.get());
                        Log.i("sinstar", "onSucceed: " + jsonResult.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) { // 功能不同判断不同标记码
                        case 0: // 点赞
                            if (jsonResult != null) {
                                try {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 1: // 收藏
                            if (jsonResult != null) {
                                try {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 2:  // 初次学习课程
                            try {
                                Log.i("jsonResult", jsonResult + jsonResult.getString("error_code"));
                                if (jsonResult != null) {
                                    // Success is the error_code string "00000"; the learned count
                                    // then goes up by one, "7" becoming "8", and a null count
                                    // makes Integer.valueOf throw into the catch below.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // 取当前状态进行加减1次运算
                                        detailsClass.getUserCoursePush().setLearnStatus("1");
                                        detailsClass.getUserCoursePush().setLearnedCount(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getLearnedCount()) + 1));
                                        cuorseDetails1Adapter.upAdapterYiXue(detailsClass.getUserCoursePush().getLearnedCount());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:  // 发布评论
                            try {
                                if (jsonResult != null) {
                                    // On success adds one to the bean's commented count, "3"
                                    // becoming "4", marks the comment icon red and reloads the
                                    // list to show the new comment.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // 取当前状态进行加减1次运算
                                        detailsClass.getUserCoursePush().setCommentedCount(String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount()) + 1));
                                        ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
                                        tvPingLunTv.setTextColor(getResources().getColor(R.color.txt_red));
                                        // 刷新列表
                                        mvcHelper.refresh();
                                        Toast.makeText(CuorseDetails1Activity.this, "评论成功", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4: // 回复评论
                            try {
                                if (jsonResult != null) {
                                    // Same handling as a new comment: the reply counts toward the
                                    // commented count.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // 取当前状态进行加减1次运算
                                        detailsClass.getUserCoursePush().setCommentedCount(String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount()) + 1));
                                        ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
                                        tvPingLunTv.setTextColor(getResources().getColor(R.color.txt_red));
                                        // 刷新列表
                                        mvcHelper.refresh();
                                        Toast.makeText(CuorseDetails1Activity.this, "评论成功", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:  // 删除评论
                            try {
                                if (jsonResult != null) {
                                    // Subtracts one from the commented count, "4" becoming "3",
                                    // and reloads the list without the deleted comment; the
                                    // comment icon stays as it is.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // 取当前状态进行加减1次运算
                                        detailsClass.getUserCoursePush().setCommentedCount(String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount()) - 1));
                                        mvcHelper.refresh();
                                        Toast.makeText(CuorseDetails1Activity.this, "评论删除成功", Toast.LENGTH_LONG).show();
                                    }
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
            // Failures are only logged; like and favorite states already changed on screen stay as
            // they are.
            Log.i("sinstar", "onFailed: " + what);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the timer, the latest request, the list helper and the audio player.
        if (timer != null) {
            timer.cancel();
        }
        if (request != null) {
            request.cancel();
        }
        if (mvcHelper != null) {
            mvcHelper.destory();
        }
        if (audioView != null) {
            audioView.realese();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 4658 is the video player started by videoClickListener; only a RESULT_OK return
        // adds its time through videoPlayOver.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4658:
                    videoPlayOver();
                    break;
            }
        }
        // This result code reloads the list whatever request it answers, after a 500 ms delay on
        // the main thread.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back key handling mirrors the back button, with an open comment input closed first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 如果评论输入框正在显示，先关闭输入框
            if (isShow) {
                isShow = false;
                editText.getText().clear();
                editText.setVisibility(View.GONE);
                // Returns false without calling super, so this press only closes the input.
                return handled;
            } else if (detailsClass != null && detailsClass.getUserCoursePush() != null
                    && "0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {  // 如果这门课程没有学完
                // true consumes the key so the activity stays open behind the confirm dialog.
                alertView.show();
                return true;
            } else {
                if (detailsClass != null) {
                    Intent ii = new Intent();
                    ii.putExtra("commented_status", detailsClass.getUserCoursePush().getCommentStatus());
                    ii.putExtra("leared_status", detailsClass.getUserCoursePush().getLearnStatus());
                    ii.putExtra("agreed_status", detailsClass.getUserCoursePush().getAgressStatus());
                    ii.putExtra("favorited_status", detailsClass.getUserCoursePush().getFavoriteStatus());
                    ii.putExtra("commented_count", detailsClass.getUserCoursePush().getCommentedCount());
                    ii.putExtra("leared_count", detailsClass.getUserCoursePush().getLearnedCount());
                    ii.putExtra("agreed_count", detailsClass.getUserCoursePush().getAgreedCount());
                    ii.putExtra("push_id", detailsClass.getUserCoursePush().getPushID());
                    setResult(RESULT_OK, ii);
                }
                // After finish() the event still goes on to super.onKeyDown below.
                finish();
            }
        }
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flag = false;
        // Only ACTION_DOWN checks whether the tap is outside the focused input; the press is then
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(v, ev)) {
                editText.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) { //取消焦点，隐藏键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

            }
            //返回view的dispatchTouchEvent方法
            flag = super.dispatchTouchEvent(ev);
        } else {    //由于activity的view为空，所以需要返回触碰事件给window
            // Other actions go straight to the window and fall back to onTouchEvent if nothing
            // handles them.
            flag = getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);
        }

        return flag;
    }

    /**
     * True only when v is a focused EditText and the touch lies outside its on-screen rectangle;
     * null or any other view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        //由于v一般为获取焦点的控件，所以需要判断其是否为EditText
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断点击的坐标事件是否在输入框外
            if (!((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom))) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 初始化音频控件
     */

    private void initVideo(String url) {
        // Initialises playback for url, then moves the audio view's root into rl_addVideo.
        audioView.init(url, getSupportFragmentManager());
        // Detaches the root from any previous parent first, since addView throws for a view that
        // already has one.
        ViewGroup parent = (ViewGroup) audioView.getRootView().getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        //根据dp转换像素
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataUtil.dip2px(context, 0.5));
        audioView.getRootView().setLayoutParams(params);
        rl_addVideo.addView(audioView.getRootView());
    }
}
