/*
 * Shows the signed-in user's classes in an expandable list and drives a loading footer that also
 * acts as a retry button. Every load goes through getUserClass. It encrypts the query and sends it
 * on the shared CallServer queue with id 0. httpListener then refills userClassCourseList, the
 * same list object the adapter was given, and updates the footer through loadSuccess, loadEmpty or
 * loadFail. Loads start from onCreateView, from a footer tap after a failure, and from onResume,
 * which can reload once for the application's reselect flag and then again through initData.
 */
package com.pelrorio.youtu.selectcourse.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.selectcourse.adapter.UserClassAdapter;
import com.pelrorio.youtu.selectcourse.bean.ClassInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选课  模块功能
 */
public class SelectCourseFragment extends Fragment {
    @BindView(R.id.rel_basebacks_exitwang)
    RelativeLayout relBasebacksExitwang;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.exListView)
    ExpandableListView exListView;
    private UserClassAdapter userClassAdapter;
    /**
     * The adapter holds this exact instance, so replies change it in place and it is never
     * reassigned.
     */
    private List<ClassInfoBean> userClassCourseList = new ArrayList<ClassInfoBean>();
    private Request<String> request;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.lil_list_bottom)
    LinearLayout lilListBottom;
    @BindView(R.id.progress)
    ProgressBar progress;


    //实现HttpListener 获取服务器返回的数据
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only status 200 is parsed; every other status shows the retry footer.
            if (response.getHeaders().getResponseCode() == 200) {// 200
                if (RequestMethod.HEAD == response.getRequestMethod()) {//可以通过这种方法处理一些业务。

                } else {
                    if (what == 0) {
                        try {
                            JSONObject jsonResult = new JSONObject(response.get());
                            // A business error code shows the retry footer plus a toast with the
                            // server's error text.
                            if (!"00000".equals(jsonResult.getString("error_code"))) {
                                loadFail();
                                MyToast.getToast(getActivity()).systemNotice(jsonResult.getString("error"));
                            } else {
                                List<ClassInfoBean> classList = JsonControl.getObjectsFromJson(jsonResult.getString("classList"), ClassInfoBean.class);
                                // A null parse result shows the "no classes" text, while an empty
                                // list still counts as success and hides the footer.
                                if (classList != null) {
                                    userClassCourseList.clear();
                                    //清空集合数据
                                    if (userClassCourseList != null || userClassCourseList.size() != 0) {
                                        for (int i = 0; i < userClassCourseList.size(); i++) {
                                            userClassCourseList.remove(i);
                                        }
                                        userClassCourseList.clear();
                                    }

                                    // The list is emptied first, so each reply replaces the old
                                    // classes instead of appending to them.
                                    userClassCourseList.addAll(classList);
                                    // The adapter is notified only after the list is refilled, so
                                    // it redraws from the new contents.
                                    userClassAdapter.notifyDataSetChanged();
                                    loadSuccess();
                                } else {
                                    loadEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed response shows the retry footer as well.
                            e.printStackTrace();
                            loadFail();
                        }
                    }
                }
            } else {// 404 500
                loadFail();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures take the same retry path as bad replies.
            loadFail();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so no layout params from container are applied.
        View view = inflater.inflate(R.layout.frament_selectcourse,
                null);
        // Binding must come first, because initView and the load helpers use the bound view
        // fields.
        ButterKnife.bind(this, view);
        initView();
        // initData runs after initView, so the adapter exists before any reply can arrive.
        initData();
        return view;
    }

    private void initView() {
        relBasebacksExitwang.setVisibility(View.GONE);
        tvTopbarTitle.setText("选课");
        userClassAdapter = new UserClassAdapter(userClassCourseList, getContext());
        exListView.setAdapter(userClassAdapter);
    }


    private void initData() {
        // The user id is read from the application's stored UserInfo each time a load starts.
        MyApplication app = (MyApplication) getActivity().getApplication();
        UserInfo userInfo = app.getUserInfo();
        getUserClass(userInfo.getUserID(), true);
    }

    private void getUserClass(String userID, boolean isShowLoading) {
        if (isShowLoading) {
            loadStart();
        }
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/get_user_class_course_list.do", RequestMethod.GET);
        Map<String, String> paramMap = new HashMap<String, String>();
        final String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        // Unlike the paged data source, this fragment fetches one fixed batch: offset 0, up to 50
        // classes.
        paramMap.put("index", "0");
        paramMap.put("count", "50");
        paramMap.put("appOrigin", VersionCtrl.getype());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            //把请求添加到requestQueue，0 为请求标识
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    //开始加载
    private void loadStart() {
        // During a load the footer is visible but not clickable, so taps cannot start a second
        // request.
        lilListBottom.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        tvLoading.setText("加载中...");
        lilListBottom.setClickable(false);
    }

    //加载失败
    private void loadFail() {
        progress.setVisibility(View.GONE);
        tvLoading.setText("加载失败，点击重试");
        // Only a failure makes the footer clickable, which turns it into the retry button handled
        // by lilListBottom.
        lilListBottom.setClickable(true);
    }

    //无查询数据
    private void loadEmpty() {
        progress.setVisibility(View.GONE);
        // The footer stays visible and keeps the non-clickable state set by loadStart, so the
        // empty message offers no retry.
        tvLoading.setText("您还未加入任何班级");
    }

    //加载成功
    private void loadSuccess() {
        // Only the footer is hidden; the next loadStart shows it again.
        lilListBottom.setVisibility(View.GONE);
    }

    @OnClick(R.id.lil_list_bottom)
    public void lilListBottom(View v) {
        MyApplication app = (MyApplication) getActivity().getApplication();
        UserInfo userInfo = app.getUserInfo();
        getUserClass(userInfo.getUserID(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is set it causes one reload, and
        // that reload shows no loading footer.
        if (((MyApplication) getContext().getApplicationContext()).isReselectCourse()) {
            ((MyApplication) getContext().getApplicationContext()).setReselectCourse(false);
            MyApplication app = (MyApplication) getActivity().getApplication();
            UserInfo userInfo = app.getUserInfo();
            getUserClass(userInfo.getUserID(), false);
        }
        // initData runs on every resume, including the first one right after onCreateView, and
        // each run shows the loading footer.
        initData();
    }
}
