/*
 * Shows an audio course push in detail: a pull-to-refresh list whose header holds the course info
 * and whose rows are comments, with like, favourite and comment buttons below. onCreate reads
 * pushId from the intent, builds the header in initView and calls getData; its listener stores the
 * parsed DetailsClass, wires the buttons through initData and hands the comment page to
 * showCommentPage. Liking, favouriting, posting, replying and deleting each send an encrypted GET
 * whose answer reaches the shared httpListener, told apart by the what codes 0, 1, 3, 4 and 5. The
 * fields detailsClass, list, index and isRefresh carry state between these steps. Once details are
 * loaded, leaving the screen returns the current statuses and counts as the activity result.
 */
package com.pelrorio.youtu.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.adapter.PingLunAdapter;
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Audio2Activity extends AppCompatActivity  implements OnItemClickListener{
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the launching intent and sent as pushID in every details request.
     */
    private String pushId;
    private String learn;
    private ListView listView;
    /**
     * Page number sent to the server. A pull-down resets it to 0, and showCommentPage increments
     * it after each full page of 10.
     */
    private int index=0;
    /**
     * Page size sent as a string; showCommentPage's full-page check uses the literal 10, which
     * matches this value.
     */
    private String count="10";
    /**
     * Backing list shared with the adapter. showCommentPage clears or appends to it, and the
     * adapter sees the change only after notifyDataSetChanged.
     */
    private List<DetailsClass.UserCoursePushBean.MsgCommentListBean> list = new ArrayList<>();
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;

    @BindView(R.id.iv_classroom_shoucang_cuorse)
    ImageView ivClassroomShoucangCuorse;

    @BindView(R.id.tv_shoucang_tv)
    TextView tvShoucangTv;

    @BindView(R.id.ll_classdetails_collect_cuorse)
    LinearLayout llClassdetailsCollectCuorse;
    @BindView(R.id.iv_classroom_pinglun_cuorse)
    ImageView ivClassroomPinglunCuorse;
    @BindView(R.id.tv_pinglun_tv)
    TextView tvPinglunTv;
    @BindView(R.id.ll_classdetails_comment_cuorse)
    LinearLayout llClassdetailsCommentCuorse;
    @BindView(R.id.iv_classroom_xihuan_cuorse)
    ImageView ivClassroomXihuanCuorse;
    @BindView(R.id.tv_xihuan_tv)
    TextView tvXihuanTv;
    @BindView(R.id.ll_classdetails_like_cuorse)
    LinearLayout llClassdetailsLikeCuorse;

    @BindView(R.id.ll_below_show_select_cuorse)
    LinearLayout llBelowShowSelectCuorse;
    @BindView(R.id.et_pinglun)
    EditText etPinglun;
    /**
     * True for a pull-down, so showCommentPage replaces the list; false for a pull-up, so the next
     * page is appended.
     */
    private boolean isRefresh = false;

    private PingLunAdapter adapter;

    //声明mRequest对象
    private Request<String> request;
    /**
     * Supplies the logged-in user's ID, which deliverListComment compares with a comment's sender.
     */
    private MyApplication app;
    /**
     * Null until the first successful details response. The like, favourite and comment handlers
     * and every action request read it, and those handlers are only attached in initData once it
     * is set.
     */
    private DetailsClass detailsClass;
    private AlertView alertView;
    /**
     * True while the comment box is open; the back button and back key close the box before doing
     * anything else.
     */
    private boolean isShow = false;
    private boolean isPingLunIng;
    //头布局====
    ImageView ivClassDatilsTopIv1;
    TextView tvClassinfoToptxts1,tvTimeDatilsId1,tvClassinfoMark1,tvClassinfoDetailone1,
            tvClassDatilsTvId1;
    ImageView ivClassDatilsBackIv1,ivClassCuorseDetailsVideo1;
    RelativeLayout relClassdetailsVideo1,rlCourseDevelopInfo;
    TextView tvClassCuorseDetailsName1,tvPinglunNum1,tvXihuanNum1,tvYiXueNum1;

    /**
     * Header WebView that renders the course content as HTML.
     */
    WebView wvCourseContent ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio2);
        // Binding must come before initView, which uses the bound title, back button, list and
        // input views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        pushId = intent.getStringExtra("pushId");

        learn = intent.getStringExtra("learn");
        app = (MyApplication)getApplicationContext();

        initView();
        // Runs after initView because its callback writes into the header views and the adapter
        // created there.
        getData();
    }

    private void initView() {
        tvTitle.setText("课程详情");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("课程");

        // The pull-to-refresh widget wraps an ordinary ListView; the header is added to that inner
        // list so it scrolls together with the comments.
        listView = ptrListview.getRefreshableView();
        View v = LayoutInflater.from(this).inflate(R.layout.head_view, null);

        ivClassDatilsTopIv1 = (ImageView) v.findViewById(R.id.iv_class_datils_top_iv1);

        tvClassinfoToptxts1 = (TextView) v.findViewById(R.id.tv_classinfo_toptxts1);
        tvTimeDatilsId1 = (TextView) v.findViewById(R.id.tv_time_datils_id1);
        tvClassinfoMark1 = (TextView) v.findViewById(R.id.tv_classinfo_mark1);
        tvClassinfoDetailone1 = (TextView) v.findViewById(R.id.tv_classinfo_detailone1);
        tvClassDatilsTvId1 = (TextView) v.findViewById(R.id.tv_class_datils_tv_id1);
        ivClassDatilsBackIv1 = (ImageView) v.findViewById(R.id.iv_class_datils_back_iv1);

        ivClassCuorseDetailsVideo1 = (ImageView) v.findViewById(R.id.iv_class_cuorse_details_video1);
        relClassdetailsVideo1 = (RelativeLayout) v.findViewById(R.id.rel_classdetails_video1);
        tvClassCuorseDetailsName1 = (TextView) v.findViewById(R.id.tv_class_cuorse_details_name1);
        tvPinglunNum1 = (TextView) v.findViewById(R.id.tv_pinglun_num1);
        tvXihuanNum1 = (TextView) v.findViewById(R.id.tv_xihuan_num1);

        wvCourseContent = (WebView) v.findViewById(R.id.wv_course_content);

        rlCourseDevelopInfo = (RelativeLayout) v.findViewById(R.id.rl_course_develop_info);
        tvYiXueNum1 = (TextView) v.findViewById(R.id.tv_yixue_num1);

        // The header is added before setAdapter, which older platform versions require for header
        // views.
        listView.addHeaderView(v);
        adapter= new PingLunAdapter(this, list);
        ptrListview.setAdapter(adapter);

        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //发送下拉刷新的请求
                isRefresh = true;
                // Resetting to page 0, together with isRefresh, makes the response replace the
                // list instead of appending to it.
                index = 0;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //发送上拉加载的请求
                isRefresh = false;
                // index keeps the value showCommentPage advanced after the last full page, so this
                // fetches the following page.
                getData();
            }
        });
        adapter.setItemClickListener(new PingLunAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports a position in its own list, which deliverListComment passes
                // straight back to adapter.getItem.
                deliverListComment(position);
            }
        });

        // Returning "" drops inserted text whose source equals a single-space string, and
        // returning null accepts the input unchanged. For example, typing one space is dropped,
        // but pasting "a b" passes because its source is not exactly " ".
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };

        etPinglun.setFilters(new InputFilter[]{filter});

    }

    /**
     * Runs on every successful details load. It resets the icons from the server statuses and
     * replaces the three click listeners, so the buttons do nothing until the first load succeeds.
     */
    private void initData() {

        // Only the exact string "1" counts as selected; null or any other value shows the
        // unselected icon.
        if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
            tvXihuanTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
        }
        if ("1".equals(detailsClass.getUserCoursePush().getCommentStatus())) {
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
            tvPinglunTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun);
        }
        if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) {
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang_select);
            tvShoucangTv.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang);
        }
        //点赞
        llClassdetailsLikeCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle updates the icon, status and count immediately, before the server
                // answers; the response handling for code 0 in httpListener leaves them unchanged.
                if ("1".equals(detailsClass.getUserCoursePush().getAgressStatus())) {
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love);
                    detailsClass.getUserCoursePush().setAgressStatus("0");
                    tvXihuanTv.setTextColor(getResources().getColor(R.color.word_color_gray));
                    // A null count is treated as "0" before subtracting, so "5" becomes "4" and
                    // null becomes "-1"; a non-numeric count makes Integer.valueOf throw.
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount() == null ? "0" : detailsClass.getUserCoursePush().getAgreedCount()).intValue() - 1));
                    tvXihuanNum1.setText(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount())));
                } else {
                    ivClassroomXihuanCuorse.setImageResource(R.mipmap.iv_love_select);
                    tvXihuanTv.setTextColor(getResources().getColor(R.color.txt_red));
                    detailsClass.getUserCoursePush().setAgressStatus("1");
                    // Same arithmetic upward: "5" becomes "6", and null becomes "1".
                    detailsClass.getUserCoursePush().setAgreedCount(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount() == null ? "0" : detailsClass.getUserCoursePush().getAgreedCount()).intValue() + 1));
                    tvXihuanNum1.setText(String.valueOf(Integer.valueOf(detailsClass.getUserCoursePush().getAgreedCount())));

                }
                // getStates sends the same userID and messageID whichever way the toggle went.
                getStates();
            }
        });
        //收藏
        llClassdetailsCollectCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(detailsClass.getUserCoursePush().getFavoriteStatus())) {
                    ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang);
                    detailsClass.getUserCoursePush().setFavoriteStatus("0");
                    tvShoucangTv.setTextColor(getResources().getColor(R.color.word_color_gray));
                } else {
                    ivClassroomShoucangCuorse.setImageResource(R.mipmap.iv_shoucang_select);
                    detailsClass.getUserCoursePush().setFavoriteStatus("1");
                    tvShoucangTv.setTextColor(getResources().getColor(R.color.txt_red));
                }
                // As with likes, the favourite state is flipped locally first, and then
                // getShoucang sends a request tagged what 1.
                getShoucang();
            }
        });
        // 评论
        llClassdetailsCommentCuorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the input for a top-level comment; sending it goes through
                // sendDirectComment.
                deliverComment(detailsClass);
            }
        });

    }
    /**
     * 请求课程详情数据
     */
    public void getData() {
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/get_course_push_detail.do", RequestMethod.GET);
        // If the network request fails, a cached response is used, so earlier details can still
        // appear offline.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("pushID",pushId);
        paramMap.put("index",String.valueOf(index));
        paramMap.put("count",count);
        // The parameter map is turned into JSON and then encrypted by DataUtil.aesencrypt; the
        // server receives only timePoint and this paramData.
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only a 200 answer to a non-HEAD request is processed; other status codes
                    // fall through with no handling here.
                    if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                        JSONObject jsonResult;
                        try {
                            jsonResult = new JSONObject(response.get());
                            // This listener is registered only with what 0, the code the request
                            // is queued under.
                            switch (what) {
                                case 0:
                                    // "00000" in error_code marks success. Any other code stops
                                    // the refresh indicator and shows the server's error text.
                                    if (!"00000".equals(jsonResult.getString("error_code"))) {
                                        ptrListview.onRefreshComplete();
                                        MyToast.show(Audio2Activity.this, jsonResult.getString("error"));
                                    } else {
                                        Gson gson = new Gson();
                                        // Gson maps the whole response object onto DetailsClass.
                                        // The local variable shadows the field, and the field is
                                        // assigned even when parsing yields null.
                                        DetailsClass detailsClass = gson.fromJson(String.valueOf(jsonResult), DetailsClass.class);
                                        Audio2Activity.this.detailsClass=detailsClass;
                                        // A null result, or one without userCoursePush, only shows
                                        // a toast; the header and list stay as they were.
                                        if (detailsClass == null) {
                                            MyToast.show(Audio2Activity.this, "数据有误，请重试");
                                        } else if (detailsClass.getUserCoursePush() == null) {
                                            MyToast.show(Audio2Activity.this, "数据有误，请重试");
                                        }  else {
                                            // initData runs first so the action buttons work, then
                                            // the header views are filled from the same push
                                            // object.
                                            initData();
                                            tvClassinfoToptxts1.setText(detailsClass.getUserCoursePush().getCourseInfo().getTitle());
                                            tvTimeDatilsId1.setText(detailsClass.getUserCoursePush().getCreateTime());
                                            tvClassinfoMark1.setText("音频");
                                            tvClassinfoMark1.setBackground(getResources().getDrawable(R.drawable.circle_course_yin));
                                            tvClassinfoDetailone1.setText(detailsClass.getUserCoursePush().getChapterName());
                                            ivClassDatilsBackIv1.setVisibility(View.GONE);

                                            tvClassDatilsTvId1.setText(detailsClass.getUserCoursePush().getCourseInfo().getSummary());

                                            tvClassCuorseDetailsName1.setText(detailsClass.getUserCoursePush().getCourseInfo().getDevelopTeam());
                                            tvYiXueNum1.setText(detailsClass.getUserCoursePush().getLearnedCount());
                                            // An empty develop-team value hides that block with
                                            // INVISIBLE, so it still takes up its space in the
                                            // header.
                                            if (DataUtil.isEmpty(detailsClass.getUserCoursePush().getCourseInfo().getDevelopTeam())) {
                                                rlCourseDevelopInfo.setVisibility(View.INVISIBLE);
                                            }

                                            tvPinglunNum1.setText(detailsClass.getUserCoursePush().getCommentedCount());
                                            tvXihuanNum1.setText(detailsClass.getUserCoursePush().getAgreedCount());

                                            //加载HTML文本
                                            wvCourseContent.getSettings().setDefaultTextEncodingName("UTF-8") ;
                                            // The content is wrapped in a span with inline
                                            // styling. With a null base URL, loadDataWithBaseURL
                                            // renders it as UTF-8 HTML.
                                            String info = "<span style='line-height:22px;font-size:16px;font-color:#333333'>"+
                                                    detailsClass.getUserCoursePush().getCourseInfo().getContent()+"</span>";
                                            wvCourseContent.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);

                                            // showCommentPage also decides paging and whether
                                            // pulling up is allowed.
                                            showCommentPage(detailsClass.getUserCoursePush().getMsgCommentList());
                                        }
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON, or lacks error_code, stops the
                            // refresh and shows a generic error toast.
                            e.printStackTrace();
                            ptrListview.onRefreshComplete();
                            MyToast.show(Audio2Activity.this, "数据有误，请重试");
                        }
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // A failed request stops the refresh indicator and asks the user to check the
                    // network.
                    ptrListview.onRefreshComplete();
                    MyToast.show(Audio2Activity.this, "请检查网络");
                }
            }, true, false);
        }
    }

    /**
     * Back-button handler, reached through the binder's debounced click listener.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // A learnStatus of "0" opens a confirmation alert whose listener is this activity;
        // confirming goes through onItemClick, which sets the result and finishes.
        if (detailsClass != null && detailsClass.getUserCoursePush() != null && "0".equals(detailsClass.getUserCoursePush().getLearnStatus())) {
            alertView = new AlertView("提示", "课程尚未学完，你确定退出吗？", "取消",  new String[]{"确定"},
                    null, this, AlertView.Style.Alert, this)
                    .setCancelable(false).setOnDismissListener(null);
            alertView.show();
        } else {
            // Closes an open comment box and clears its text before finishing.
            if (isShow){
                isShow = false;
                etPinglun.getText().clear();
                etPinglun.setVisibility(View.GONE);
            }
            // A result is set only once details have loaded; otherwise the activity finishes with
            // no result data.
            if (detailsClass != null) {
                Intent ii = new Intent();
                ii.putExtra("commented_status",detailsClass.getUserCoursePush().getCommentStatus());
                ii.putExtra("leared_status",detailsClass.getUserCoursePush().getLearnStatus());
                ii.putExtra("agreed_status",detailsClass.getUserCoursePush().getAgressStatus());
                ii.putExtra("favorited_status",detailsClass.getUserCoursePush().getFavoriteStatus());
                ii.putExtra("commented_count",detailsClass.getUserCoursePush().getCommentedCount());
                ii.putExtra("leared_count",detailsClass.getUserCoursePush().getLearnedCount());
                ii.putExtra("agreed_count",detailsClass.getUserCoursePush().getAgreedCount());
                ii.putExtra("push_id",detailsClass.getUserCoursePush().getPushID());
                // The caller receives statuses and counts as strings under these keys.
                setResult(RESULT_OK, ii);
            }
            finish();
        }

    }

    public void showCommentPage(List<DetailsClass.UserCoursePushBean.MsgCommentListBean> commentList) {
        // A pull-down clears old rows so the fresh first page replaces them.
        if (isRefresh) {
            list.clear();
        }
        // Exactly 10 items suggests more pages, so index advances and both directions are enabled;
        // fewer means the last page, and pulling up is turned off. Example: index 0 with 10 rows
        // gives index 1 and mode BOTH; a following page of 7 sets PULL_FROM_START and leaves index
        // at 1.
        if (commentList.size() == 10) {
            index++;
            ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // The refresh indicator is stopped 500 ms later through a Handler, not immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //停止刷新
                ptrListview.onRefreshComplete();
            }
        }, 500);
        // New rows are appended after any clear, then the adapter is notified to redraw.
        list.addAll(commentList);
        //刷新
        adapter.notifyDataSetChanged();
    }

    /**
     * 点赞网络获取
     */
    public void getStates() {
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/add_favorite.do", RequestMethod.GET);
        // An action request uses only the network and never answers from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    /**
     * 获取收藏到网络
     */
    public void getShoucang() {
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/add_message_favorite.do", RequestMethod.GET);
        // Same parameters as getStates, but queued under what 1 so httpListener can tell the two
        // answers apart.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
    /**
     * 发送评论
     */
    private String commentDetails;
    /**
     * Posts a top-level comment: commentType "1" with empty receiver and comment IDs, queued under
     * what 3. It reads the text from commentDetails, which the editor action sets just before the
     * call.
     */
    private void sendDirectComment(DetailsClass detailsClass) {
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/add_message_comment.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        paramMap.put("commentModel", "0");
        try {
            // The text is URL-encoded as UTF-8 before encryption, so "a&b" is sent as "a%26b". On
            // an encoding exception, contents is left out of the map.
            paramMap.put("contents", URLEncoder.encode(commentDetails,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("commentType", "1");
        paramMap.put("receiveUserID", "");
        paramMap.put("commentedID", "");
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }
    /**
     * Opens the input for a top-level comment, focuses it and toggles the soft keyboard.
     */
    private void deliverComment(final DetailsClass detailsClass) {
        etPinglun.setVisibility(View.VISIBLE);
        isShow = true;
        isPingLunIng = true;
        etPinglun.setFocusable(true);
        etPinglun.requestFocus();
        etPinglun.setHint("评论");
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, 2); //开启软键盘
        // Each call replaces the editor action listener, so whichever mode opened the box last
        // (comment or reply) decides what Send does.
        etPinglun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME send action posts anything, but returning true consumes every
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    commentDetails = etPinglun.getText().toString();
                    // Empty text shows a toast and leaves the box open; non-empty text hides the
                    // keyboard, clears and hides the box, then sends.
                    if (commentDetails.length() > 0) {
                        //隐藏软键盘
                        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        etPinglun.getText().clear();
                        etPinglun.setVisibility(View.GONE);

                        isShow = false;
                        isPingLunIng = false;
                        //发送请求
                        sendDirectComment(detailsClass);
                    } else {
                        Toast.makeText(Audio2Activity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                    }
                }

                return true;
            }
        });
    }

    DetailsClass.UserCoursePushBean.MsgCommentListBean commentListBean;
    /**
     * Handles a tap on a comment row: the user's own comment leads to deletion, anyone else's
     * opens a reply.
     */
    private void deliverListComment(int clickPostion){
        // isShow is set even on the delete path, so the next back press first runs the box-closing
        // branch.
        isShow = true;

        commentListBean = (DetailsClass.UserCoursePushBean.MsgCommentListBean) adapter.getItem(clickPostion);
        if (commentListBean != null) {

            // If the sender matches the logged-in user, a tap while the box is visible only hides
            // it; otherwise it asks to delete that comment.
            if (app.getUserInfo().getUserID().equals(commentListBean.getSendUserID())){
                isPingLunIng = false;
                if (etPinglun.getVisibility() == View.VISIBLE) {
                    etPinglun.setVisibility(View.GONE);
                } else {
                    deleteComment(commentListBean.getCommentID());
                }
            }else {

                    etPinglun.setVisibility(View.VISIBLE);
                    etPinglun.setFocusable(true);
                    etPinglun.requestFocus();
                    isPingLunIng = true;
                    // The hint shows which user the reply is addressed to.
                    etPinglun.setHint("@" + commentListBean.getSendUserName());
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, 2); //开启软键盘
                    // This replaces the top-level comment listener, so Send now calls
                    // sendListComment with the commentListBean field, which holds the row last
                    // tapped.
                    etPinglun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                commentDetails = etPinglun.getText().toString();
                                if (commentDetails.length() > 0) {
                                    //隐藏软键盘
                                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    etPinglun.getText().clear();
                                    etPinglun.setVisibility(View.GONE);
                                    isShow = false;
                                    //发送请求
                                    sendListComment(commentListBean);
                                } else {
                                    Toast.makeText(Audio2Activity.this, "评论不能为空", Toast.LENGTH_LONG).show();
                                }
                            }
                            return true;
                        }
                    });

            }

        }

    }


    /**
     * 发送点击item的评论
     */
    private void sendListComment(DetailsClass.UserCoursePushBean.MsgCommentListBean commentListBean) {
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/add_message_comment.do", RequestMethod.GET);
        // Posts a reply: commentType "2", with the tapped comment's sender as receiveUserID and
        // its ID as commentedID, queued under what 4. The user and message IDs come from the
        // detailsClass field.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("messageID", detailsClass.getUserCoursePush().getMessageID());
        paramMap.put("commentModel", "0");
        try {
            // Encoded the same way as in sendDirectComment before encryption.
            paramMap.put("contents", URLEncoder.encode(commentDetails, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("commentType", "2");
        paramMap.put("receiveUserID", commentListBean.getSendUserID().toString());
        paramMap.put("commentedID", commentListBean.getCommentID().toString());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }


//    删除评论
    private AlertView delalertView ;
    /**
     * Shows a confirmation alert with its own listener. Cancel only dismisses it; confirm sends
     * the delete and then dismisses.
     */
    private void deleteComment(final String commentIds) {

        // The alert is kept in a field so the anonymous listener can dismiss it after
        // construction.
        delalertView = new AlertView("提示", "你确定要删除这条评论吗?", "取消",  new String[]{"确定"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (AlertView.CANCELPOSITION == position) {
                    delalertView.dismiss();
                } else {
                    deleteNetWork(commentIds);
                    delalertView.dismiss();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        delalertView.show();

    }

    /**
     * Sends the user ID and the comment ID to delete, queued under what 5.
     */
    private void deleteNetWork(String commentIds) {
        Log.i("sinstar", "deleteNetWork: ");
        //初始化mRequest请求对象并设定请求的类型和url
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/del_message_comment.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        //初始化时间戳
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        //初始化请求params列表
        paramMap.put("userID", detailsClass.getUserCoursePush().getUserID());
        paramMap.put("commentedID", commentIds);
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            //添加参数
            request.add("timePoint",timePoint);
            request.add("paramData",paramData);
            //将mRequest请求添加到请求队列
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }
     /**
     * 回调监听处理请求到的数据。
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The same status and method guard as in getData's listener.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A parse failure leaves jsonResult null; cases 3 to 5 check for null before
                    // reading it.
                    jsonResult = new JSONObject(response.get());
                    Log.i("sinstar", "onSucceed: "+jsonResult.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dispatches on the what code given when the request was queued: 0 like, 1
                // favourite, 3 direct comment, 4 reply, 5 delete.
                switch (what) {
                    case 0:
                        if (jsonResult != null) {
                            try {
                                jsonResult.getString("error_code").equals("00000");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 1:
                        if (jsonResult != null) {
                            try {
                                jsonResult.getString("error_code").equals("00000");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 2:
                        try {
                            Log.i("jsonResult",jsonResult+jsonResult.getString("error_code"));
                            if (jsonResult != null) {
                                jsonResult.getString("error_code").equals("00000");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (jsonResult != null) {
                                // On success the stored commentedCount goes up by one ("3" becomes
                                // "4"), the comment icon turns selected, and the list restarts a
                                // refresh from the top.
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    //刷新数据
                                    detailsClass.getUserCoursePush().setCommentedCount(
                                            String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount())+1));
                                    ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
                                    tvPinglunTv.setTextColor(getResources().getColor(R.color.txt_red));

                                    // The mode is set to pull-from-start before setRefreshing, so
                                    // the refresh runs as a pull-down that resets index and clears
                                    // the list.
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    ptrListview.setRefreshing(true);

                                    Toast.makeText(Audio2Activity.this, "评论成功", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            if (jsonResult != null) {
                                // A reply success is handled the same way as a direct comment.
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    //刷新数据
                                    detailsClass.getUserCoursePush().setCommentedCount(
                                            String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount())+1));
                                    ivClassroomPinglunCuorse.setImageResource(R.mipmap.iv_pinglun_select);
                                    tvPinglunTv.setTextColor(getResources().getColor(R.color.txt_red));

                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    ptrListview.setRefreshing(true);

                                    Toast.makeText(Audio2Activity.this, "评论成功", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            if (jsonResult != null) {
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    // Deletion lowers the stored count by one ("4" becomes "3"); a
                                    // non-numeric count makes parseInt throw, and the catch below
                                    // swallows the exception.
                                    detailsClass.getUserCoursePush().setCommentedCount(
                                            String.valueOf(Integer.parseInt(detailsClass.getUserCoursePush().getCommentedCount())-1));
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    ptrListview.setRefreshing(true);
                                    Toast.makeText(Audio2Activity.this, "评论删除成功", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, and the like or favourite changes already shown stay in
            // place.
            Log.i("sinstar","onFailed: "+what);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Listener for the leave-confirmation alert opened by onClick or onKeyDown. Cancel dismisses
     * it; confirm returns the current statuses and counts and finishes.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (AlertView.CANCELPOSITION == position){
            alertView.dismiss();
        }else {
            Intent ii = new Intent();
            ii.putExtra("commented_status",detailsClass.getUserCoursePush().getCommentStatus());
            ii.putExtra("agreed_status",detailsClass.getUserCoursePush().getAgressStatus());
            ii.putExtra("favorited_status",detailsClass.getUserCoursePush().getFavoriteStatus());
            ii.putExtra("commented_count",detailsClass.getUserCoursePush().getCommentedCount());
            ii.putExtra("agreed_count",detailsClass.getUserCoursePush().getAgreedCount());
            ii.putExtra("push_id",detailsClass.getUserCoursePush().getPushID());
            ii.putExtra("leared_status",detailsClass.getUserCoursePush().getLearnStatus());
            setResult(RESULT_OK, ii);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the comment box open, back only closes and clears it, returning without
            // finishing or calling super.
            if (isShow){
                isShow = false;
                etPinglun.getText().clear();
                etPinglun.setVisibility(View.GONE);
                return false;
            }
            // An unfinished course asks for confirmation first, and the press is consumed.
            if (detailsClass != null && detailsClass.getUserCoursePush() != null && "0".equals(detailsClass.getUserCoursePush().getLearnStatus())){
                alertView = new AlertView("提示", "课程尚未学完，你确定退出吗？", "取消",  new String[]{"确定"},
                        null, this, AlertView.Style.Alert, this)
                        .setCancelable(false).setOnDismissListener(null);
                alertView.show();
                return true;
            }else {
                // As in onClick, a result is set only when details have loaded.
                if (detailsClass != null) {
                    Intent ii = new Intent();
                    ii.putExtra("commented_status",detailsClass.getUserCoursePush().getCommentStatus());
                    ii.putExtra("leared_status",detailsClass.getUserCoursePush().getLearnStatus());

                    ii.putExtra("agreed_status",detailsClass.getUserCoursePush().getAgressStatus());
                    ii.putExtra("favorited_status",detailsClass.getUserCoursePush().getFavoriteStatus());

                    ii.putExtra("commented_count",detailsClass.getUserCoursePush().getCommentedCount());
                    ii.putExtra("leared_count",detailsClass.getUserCoursePush().getLearnedCount());
                    ii.putExtra("agreed_count",detailsClass.getUserCoursePush().getAgreedCount());
                    ii.putExtra("push_id",detailsClass.getUserCoursePush().getPushID());
                    setResult(RESULT_OK, ii);
                }
                finish();
            }
        }
        // Other keys, and the back key after finish(), reach the default handling.
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a down event, if the focused EditText is touched outside its bounds, the comment box
        // and keyboard are hidden before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                etPinglun.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch falls outside its on-screen rectangle.
     * Example: a field at (0, 1700) sized 1080 by 120 spans y 1700 to 1820, so a touch at y 900
     * returns true and one at (500, 1750) returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }
}
