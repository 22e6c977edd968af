/*
 * Shows the signed-in user's course push list for one class, with pull-to-refresh, a title bar
 * that fades in as the list scrolls, and actions for liking, favoriting and reporting items. On
 * creation it requests the user's class list; the first successful reply builds the data source,
 * adapter and MVC helper in initView, and later replies with flag "1" only swap in the new list
 * and refresh. Every network call encrypts its parameters and reports to the single httpListener,
 * which branches on the request's what code: 0 for the class list, 1 for like and 2 for favorite.
 * Screens started for a result send back updated item state, which is merged into the adapter and
 * may trigger a full reload.
 */
package com.pelrorio.youtu.classroom.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.activity.CuorseDetails1Activity;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.classroom.activity.ReportActivity;
import com.pelrorio.youtu.classroom.adapter.CourseAdapter;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.classroom.bean.ClassRoomTop;
import com.pelrorio.youtu.classroom.bean.CourseList;
import com.pelrorio.youtu.classroom.datasource.CourseDataSource;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.activity.AnswerActivity;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public methods that use courseAdapter, mvcHelper or courseDataSource (appearSelect,
 * studyNextClass, dataBus, changeClass) rely on initView having run after the first class-list
 * reply.
 */
public class ClassRoom1Fragment extends Fragment {

    /**
     * Request code for the course detail screens; their result carries the item's updated counts
     * and statuses.
     */
    private static final int RESULT_FROM_COURSEANDCOMMENT = 1317;

    /**
     * Request code for the answer screen; only the returned pushId is read from its result.
     */
    private static final int RESULT_FROM_ANSWER= 0x1234;

    private TextView titleTextView;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout contentLayout;
    private ImageView changeClassButton;
    private RelativeLayout titleBar;

    /**
     * Replaced whenever a class-list reply arrives; initView and changeClass index into it by
     * class position.
     */
    private List<ClassList.ClassListBean> cList = new ArrayList<>();
    private MVCHelper<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> mvcHelper;

    private CourseDataSource courseDataSource;

    private CourseAdapter courseAdapter;

    /**
     * Request objects are kept in fields but rebuilt on every call, so each field holds only the
     * latest request of its kind.
     */
    private Request<String> request;

    private Request<String> requestXiHuanState;

    private Request<String> requestShouCangState;

    /**
     * Set when an item's action sheet opens; both the favorite request and its reply (what code 2)
     * act on whichever bean is held here at that moment.
     */
    private CourseList.UserCourseModelBean.UserCoursePushListBean selectedPushBean;

    private String userID;

    private SharedPreferences storagePreference;

    /**
     * Status of the list's first push, filled by dataBus2; onActivityResult compares returned
     * results with these to decide whether to reload.
     */
    private String oldFirstPushId = "";
    private String oldLearnStatus = "";
    private String oldExamStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_recy, null);
        contentLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        titleTextView = (TextView) view.findViewById(R.id.tev_tev);
        titleBar = (RelativeLayout) view.findViewById(R.id.rel_rel);
        changeClassButton = (ImageView) view.findViewById(R.id.bt_classroom_change);
        // Recolours the title bar on each scroll event, based on the estimated distance scrolled
        // from the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("sinstar", "onScrolled: "+dx+"  --  "+dy);
                // Three bands: at or above the top the bar is transparent with a white title;
                // within the first height dp it fades in; past that it is opaque white with the
                // alternate switch icon.
                if (getScrolledDistance() <= 0){
                    titleTextView.setTextColor(getResources().getColor(R.color.white));
                    changeClassButton.setImageResource(R.mipmap.iv_combined_shape);
                    titleBar.setBackgroundColor(Color.argb(0, 0x90, 0x97, 0xa6));
                } else if (getScrolledDistance() > 0 && getScrolledDistance() <= DataUtil.dip2px(getContext(), height)){
                    // 标题栏随滚动距离渐变
                    float fadeRatio = (float) getScrolledDistance() / DataUtil.dip2px(getContext(), height);
                    // Alpha grows linearly with distance; for example, if the band converts to 400
                    // px and the list has scrolled 100 px, the ratio is 0.25 and alpha is 63.75,
                    // cast to 63.
                    float alpha = 255 * fadeRatio;
                    changeClassButton.setImageResource(R.mipmap.iv_combined_shape);

                    titleTextView.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // In this band the title colour is not set again, so it keeps the last colour
                    // set while fading.
                    changeClassButton.setImageResource(R.drawable.qiehuan_lv);
                    titleBar.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("sinstar", "onScrollStateChanged: "+newState);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The user id is read once here and sent with the class-list request.
        userID = ((MyApplication) getActivity().getApplication()).getUserInfo().getUserID();

        // Only the "classIndex" entry is read from these preferences, when choosing which class to
        // show first.
        storagePreference = getActivity().getSharedPreferences("storeage",
                Context.MODE_APPEND);

        //请求当前用户的班级列表
        getClassList("");

        return view;
    }
/**
 * Scroll distance, in dp, over which the title bar goes from transparent to opaque.
 */
int height = 200;
    /**
     * 滚动的距离
     * @return
     */
    private  int getScrolledDistance() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleItem = recyclerView.getChildAt(0);
        if (firstVisibleItem == null) {
            return 0;
        }
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int itemHeight = firstVisibleItem.getHeight();
        int i = (firstItemPosition+1)*itemHeight;
        int bottom = linearLayoutManager.getDecoratedBottom(firstVisibleItem);
        return i-bottom;
    }
    /**
     * Returns true as soon as any network reports CONNECTED; it returns false when there is no
     * connectivity service or no network info.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * These three methods only forward to the adapter, so they need initView to have created it.
     */
    public void appearSelect (String isselect){
        courseAdapter.changeSelect(isselect);
    }
    public void studyNextClass(String isstudy){
        courseAdapter.studyNext(isstudy);
    }
    public void dataBus(String isSelected,String isLearned,String index){
        courseAdapter.dataBus(isSelected,isLearned,index);
    }

    //储存之前第一条推送的状态
    public void dataBus2(String oldFirstPushId,String oldLearnStatus,String oldExamStatus){
        this.oldFirstPushId = oldFirstPushId;
        this.oldLearnStatus = oldLearnStatus;
        this.oldExamStatus = oldExamStatus;
    }

    /**
     * Builds the list machinery for the chosen class; the data source and adapter share cList and
     * receive this fragment, and refresh is called only after both are attached.
     */
    private void initView(int classIndex) {

        titleTextView.setText(cList.get(classIndex).getClassName());
        mvcHelper = new MVCUltraHelper<>(contentLayout);



        courseDataSource = new CourseDataSource(getContext(), cList, classIndex, userID, this);
        mvcHelper.setDataSource(courseDataSource);
        // The adapter receives the same list reference as the data source at this point; later
        // replies with flag "1" hand the new list only to the data source.
        courseAdapter = new CourseAdapter(getContext(), cList, this);
        //切换班级

        changeClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseAdapter.change();
            }
        });

        //点击条目：按课程类型跳转课程详情或答题
        courseAdapter.setItemClickListener(new CourseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Value2 of the adapter's data is the push list; value1 holds the class header
                // model.
                List<CourseList.UserCourseModelBean.UserCoursePushListBean> userCoursePushListBeanList = courseAdapter.getData().getValue2();

                // Adapter position p is treated throughout as list element p-1, so position 1 is
                // the first push.
                final CourseList.UserCourseModelBean.UserCoursePushListBean userCoursePushListBean = userCoursePushListBeanList.get(position - 1);
                //type -- 0 课程 1 答题
                switch (userCoursePushListBean.getCourseInfo().getCourseType()) {
                    case "0":
                        // Course forms "1" to "3" open one detail screen and form "4" another; any
                        // other form, or any other course type, does nothing.
                        switch (userCoursePushListBean.getCourseInfo().getCourseForm()){
                            case "1":
                            case "2":
                            case "3":
                                Intent intent3 = new Intent(getActivity(), CuorseDetailsActivity.class);
                                intent3.putExtra("pushId",userCoursePushListBean.getPushID());
                                intent3.putExtra("learn",userCoursePushListBean.getLearnStatus());
                                startActivityForResult(intent3, RESULT_FROM_COURSEANDCOMMENT);
                                break;
                            case "4":
                                Intent intent4 = new Intent(getActivity(), CuorseDetails1Activity.class);
                                intent4.putExtra("pushId",userCoursePushListBean.getPushID());
                                intent4.putExtra("learn",userCoursePushListBean.getLearnStatus());
                                startActivityForResult(intent4, RESULT_FROM_COURSEANDCOMMENT);
                                break;
                        }
                        break;
                    case "1":
                        // Only the push id is passed to the answer screen; its result is handled
                        // under RESULT_FROM_ANSWER.
                        Intent intent1 = new Intent(getActivity(), AnswerActivity.class);
                        intent1.putExtra("pushId", userCoursePushListBean.getPushID());
                        startActivityForResult(intent1,RESULT_FROM_ANSWER);
                        break;
                }
            }

            @Override
            public void onEveryItemClick(View view, int position) {
                if (view != null) {
                    switch (view.getId()) {
                        case R.id.ll_agree_click:
                            CourseList.UserCourseModelBean.UserCoursePushListBean userCoursePushListBean = courseAdapter.getData().getValue2().get(position - 1);
                            // The like is toggled locally before the server is told; for example,
                            // status "0" with count "5" becomes status "1" with count "6", and the
                            // reverse subtracts one.
                            if ("0".equals(userCoursePushListBean.getAgressStatus())) {
                                userCoursePushListBean.setAgressStatus("1");
                                int num = Integer.valueOf(userCoursePushListBean.getAgreedCount().toString());
                                userCoursePushListBean.setAgreedCount(String.valueOf(num + 1));
                            } else {
                                userCoursePushListBean.setAgressStatus("0");
                                int num = Integer.valueOf(userCoursePushListBean.getAgreedCount().toString());
                                userCoursePushListBean.setAgreedCount(String.valueOf(num - 1));
                            }
                            // Refreshes only the clicked row, using the adapter position rather
                            // than the list index.
                            courseAdapter.notifyItemChanged(position);
                            // The reply arrives as what code 1 and does not change any local
                            // state.
                            askState(userCoursePushListBean.getUserID(), userCoursePushListBean.getMessageID());
                            break;
                    }

                }
            }

            @Override
            public void onSelectClick(View view, int position) {

                ActionSheetDialog actionDialog = new ActionSheetDialog(getActivity()).builder();
                actionDialog.setCanceledOnTouchOutside(true);


                // Stored for changeClickListener and for the favorite reply, which run later.
                selectedPushBean = courseAdapter.getData()
                        .getValue2().get(position - 1);
                // Sheet items are added in this order: favorite or unfavorite first, report
                // second.
                if ("0".equals(selectedPushBean.getFavoriteStatus())) {
                    actionDialog.addSheetItem("收藏", null, changeClickListener);
                } else {
                    actionDialog.addSheetItem("取消收藏", null, changeClickListener);
                }
                actionDialog.addSheetItem("举报", null, changeClickListener);
                actionDialog.show();

            }

        });
        mvcHelper.setAdapter(courseAdapter);
        mvcHelper.refresh();

    }

    ActionSheetDialog.OnSheetItemClickListener changeClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int witch, String string) {
            // Codes 1 and 2 are handled; code 1 sends the favorite toggle and code 2 opens the
            // report screen without extras.
            switch (witch) {
                case 1:
                    // Unlike the like action, the favorite status is flipped only after the server
                    // replies with success.
                    askShouCangState(selectedPushBean.getUserID(), selectedPushBean.getMessageID());
                    break;
                case 2:
                    Intent ii = new Intent(getActivity(), ReportActivity.class);
                    startActivity(ii);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Like request: timestamp, user id and message id are serialised to JSON and encrypted into
     * paramData, while the timestamp is also sent in the clear as timePoint.
     */
    private void askState(String userID, String messageID) {
        requestXiHuanState = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/course/add_favorite.do", RequestMethod.GET);
        // Network only, so a like is never answered from cache.
        requestXiHuanState.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        paramMap.put("messageID", messageID);
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (requestXiHuanState != null) {
            requestXiHuanState.add("timePoint", timePoint);
            requestXiHuanState.add("paramData", paramData);

            // What code 1 routes the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(getActivity(), 1, requestXiHuanState, httpListener, true, false);
        }
    }

    /**
     * Built like askState but against the message-favorite endpoint; its reply is handled as what
     * code 2.
     */
    private void askShouCangState(String userID, String messageID) {
        requestShouCangState = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/course/add_message_favorite.do", RequestMethod.GET);
        requestShouCangState.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        paramMap.put("messageID", messageID);
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (requestShouCangState != null) {
            requestShouCangState.add("timePoint", timePoint);
            requestShouCangState.add("paramData", paramData);

            CallServer.getRequestInstance().add(getActivity(), 2, requestShouCangState, httpListener, true, false);
        }

    }

    /**
     * Handles only HTTP 200 responses to non-HEAD requests; failures reach onFailed, which does
     * nothing, so no error is shown.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // Unparseable bodies leave jsonResult null, which each case below checks
                        // before reading.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Success is the error_code "00000"; any other code, a missing
                                // list or a parse failure sends the user to RegisterActivity and
                                // finishes the host activity.
                                if (jsonResult != null&&"00000".equals(jsonResult.getString("error_code"))) {
                                    Gson gson = new Gson();
                                    ClassList classList = gson.fromJson(String.valueOf(jsonResult), ClassList.class);
                                    if (classList != null && classList.getClassList() != null) {
                                        // An empty class list also leaves the page by the same
                                        // route, after hiding the switch button.
                                        if (classList.getClassList().size() == 0) {
                                            changeClassButton.setVisibility(View.GONE);
                                            MyToast.getToast(getContext()).systemNotice("您还未分配任何班级，不能使用");
                                            Intent ii = new Intent(getContext(), RegisterActivity.class);
                                            getActivity().startActivity(ii);
                                            getActivity().finish();
                                        } else {

                                            // The switch button is shown only when there are at
                                            // least two classes.
                                            if (classList.getClassList().size() <= 1) {
                                                changeClassButton.setVisibility(View.GONE);
                                            } else {
                                                changeClassButton.setVisibility(View.VISIBLE);
                                            }


                                            // The new list is also stored on the application
                                            // object so other screens can read it.
                                            cList = classList.getClassList();
                                            ((MyApplication) getActivity().getApplication()).setClassList(classList);
                                            // The tag is the flag passed to getClassList: "1"
                                            // reuses the existing data source, anything else
                                            // builds the page through initView.
                                            String type = (String) response.getTag();
                                            if ("1".equals(type)) {
                                                courseDataSource.setClassList(cList);
                                                mvcHelper.refresh();
                                            } else {
                                                // 记住的班级已不在列表中时回到第一个班级
                                                int classIndex = storagePreference.getInt("classIndex", 0);
                                                // For example, a stored index of 3 with two classes
                                                // falls back to index 0.
                                                initView(classIndex < cList.size() ? classIndex : 0);
                                            }
                                        }
                                    } else {
                                        MyToast.getToast(getContext()).systemNotice("班级列表获取失败，请重新登录");
                                        Intent ii = new Intent(getContext(), RegisterActivity.class);
                                        getActivity().startActivity(ii);
                                        getActivity().finish();
                                    }
                                } else {
                                    MyToast.getToast(getContext()).systemNotice("班级列表获取失败，请重新登录");
                                    Intent ii = new Intent(getContext(), RegisterActivity.class);
                                    getActivity().startActivity(ii);
                                    getActivity().finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // The reply is read but nothing local depends on it, since the like was
                        // already applied before sending.
                        case 1:
                            if (jsonResult != null) {
                                try {
                                    jsonResult.getString("error_code").equals("00000");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;

                        // On success the favorite status of selectedPushBean is flipped and a
                        // toast confirms the new state; on failure nothing changes.
                        case 2:
                            try {
                                if (jsonResult != null&&jsonResult.getString("error_code").equals("00000")) {

                                    //收藏 0 未收藏 1 已收藏
                                    if ("0".equals(selectedPushBean.getFavoriteStatus())) {
                                        selectedPushBean.setFavoriteStatus("1");
                                        Toast.makeText(getActivity(), "您已收藏", Toast.LENGTH_LONG).show();
                                    } else {
                                        selectedPushBean.setFavoriteStatus("0");
                                        Toast.makeText(getActivity(), "您已取消收藏", Toast.LENGTH_LONG).show();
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

        }
    };

    //flag 为 "1" 时刷新已有列表，否则初始化页面
    public void getClassList(String flag) {
        // Class-list request; its flag is carried on the request tag so the reply knows whether
        // this is a first load or a refresh.
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/class/get_user_class_list.do", RequestMethod.GET);

        // Reads the cached reply if the network fails, so a first load can still build the page
        // offline.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        Map<String, String> paramMap = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);

        // The app origin is sent alongside the user id and timestamp inside the encrypted payload.
        paramMap.put("appOrigin", VersionCtrl.getype());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            request.setTag(flag);
            // What code 0 routes the reply to the class-list branch of httpListener.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    //切换班级
    public void changeClass(int classIndex) {
            // Points the data source at the new class, updates the title from cList and reloads;
            // classIndex must be a valid position in cList.
            courseDataSource.changeClass(classIndex);
            titleTextView.setText(cList.get(classIndex).getClassName());
            mvcHelper.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Results other than RESULT_OK are passed to the superclass without reading any extras.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK result for request code 547 re-fetches the class list in refresh
                // mode.
                case 547:
                    getClassList("1");
                    break;
                case RESULT_FROM_COURSEANDCOMMENT:
                    String pushID = data.getStringExtra("push_id");
                    String learnStatus = data.getStringExtra("leared_status");
                    String commentStatus = data.getStringExtra("commented_status");
                    String agreeStatus = data.getStringExtra("agreed_status");
                    String favoriteStatus = data.getStringExtra("favorited_status");
                    String commentedCount = data.getStringExtra("commented_count");
                    String learedCount = data.getStringExtra("leared_count");
                    String agreedCount = data.getStringExtra("agreed_count");
                    String position = data.getStringExtra("position_position");

                    // Merges the detail screen's returned counts and statuses into the matching
                    // item, then redraws the whole list.
                    courseAdapter.updateCourseInfo(pushID,learnStatus,agreeStatus,commentStatus,commentedCount,agreedCount,favoriteStatus,learedCount,position);
                    courseAdapter.notifyDataSetChanged();

                    // Reloads only when the returned push is the stored first push and its learn
                    // status changed; for example, old ("A", "0") and returned ("A", "1") reloads,
                    // while returned "B" does not.
                    if (oldFirstPushId.equals(pushID) && !oldLearnStatus.equals(learnStatus)){
                        mvcHelper.refresh();

                    }
                    break;
                case RESULT_FROM_ANSWER:
                    if (resultCode== Activity.RESULT_OK){
                        // After answering, the list reloads only if the answered push is the
                        // stored first push and its exam status was "0".
                        if (oldFirstPushId.equals(data.getStringExtra("pushId")) && "0".equals(oldExamStatus)){
                            mvcHelper.refresh();
                        }
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so each time it is set the class list is fetched in
        // refresh mode only once.
        if (((MyApplication)getContext().getApplicationContext()).isReselectCourse()){
            ((MyApplication)getContext().getApplicationContext()).setReselectCourse(false);
            getClassList("1");
        }
    }
}
