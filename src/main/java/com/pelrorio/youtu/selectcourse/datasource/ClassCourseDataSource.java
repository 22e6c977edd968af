/*
 * Supplies the select-course list for one user, class and big course to a shizhefei MVC list,
 * which calls refresh for the first page and loadMore for later ones. Both go through
 * loadHomeGroup, which puts the query into JSON, encrypts it with DataUtil.aesencrypt and sends it
 * as a GET through CallServer. The callback parses the reply, passes the three course counts to
 * ClassCourseActivity on page 1, and sends either the message list or an error. mPage and getCount
 * change only after a good reply, so hasMore and the next loadMore page follow the last successful
 * load.
 */
package com.pelrorio.youtu.selectcourse.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;
import com.pelrorio.youtu.selectcourse.bean.SelectCourseBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ClassCourseDataSource implements IAsyncDataSource<List<MessageInfoBean>> {
    private Context mContext;

    /**
     * The last page loaded successfully; it starts at 0 so the first loadMore asks for page 1.
     */
    private int mPage = 0;
    /**
     * Page size: with 1000, page 3 asks for index (3 - 1) * 1000 = 2000 and count 1000.
     */
    private final int pageItemCount = 1000;
    private Request<String> request;
    /**
     * Size of the last page received; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;

    private String userID = "";
    private String classID = "";
    private String bigCourseID = "";
    private String selectCourseStatus = "";

    private ClassCourseActivity activity;

    public ClassCourseDataSource(Context mContext, ClassCourseActivity activity, String userID, String classID, String bigCourseID, String selectCourseStatus) {
        this.mContext = mContext;
        this.activity = activity;

        this.userID = userID;
        this.classID = classID;
        this.bigCourseID = bigCourseID;
        this.selectCourseStatus = selectCourseStatus;
    }

    /**
     * Changes only selectCourseStatus; the new value goes out with the next refresh or loadMore,
     * not with a request already queued.
     */
    public void setParameter(String selectCourseStatus) {
        this.selectCourseStatus = selectCourseStatus;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<MessageInfoBean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<MessageInfoBean>> sender) throws Exception {
        // Requests the page after the last successful one, so a failed loadMore leaves mPage
        // unchanged and a retry asks for the same page.
        return loadHomeGroup(sender, mPage + 1);
    }


    @Override
    public boolean hasMore() {
        // True only when the last page came back full: 1000 items means another page may follow,
        // while 37 means the list is done.
        return getCount >= pageItemCount;
    }

    /**
     * 装载选课列表数据
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<MessageInfoBean>> sender,
                                        final int page) throws Exception {
        // Each call builds a new request and overwrites the field, so the returned handle refers
        // to this call's request.
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/get_select_course_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        // The same millisecond timestamp goes both into the encrypted JSON and into the plain
        // timePoint parameter.
        String timePoint = String.valueOf((new Date()).getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        paramMap.put("classID", classID);
        paramMap.put("bigCourseID", bigCourseID);
        paramMap.put("selectCourseStatus", selectCourseStatus);
        // The index is zero-based, so page 1 gives 0.
        paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
        paramMap.put("count", String.valueOf(pageItemCount));
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    // Any status other than 200 is reported as an error, with no server message
                    // shown.
                    if (responseCode == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            // what is the 0 passed to CallServer above, so only this case handles
                            // the reply.
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // A non-"00000" code shows the server message and sends
                                        // an error, so the list leaves its loading state.
                                        if (!"00000".equals(jsonResult.getString("error_code"))) {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        } else {
                                            SelectCourseBean selectCourseBean = new SelectCourseBean();
                                            selectCourseBean = (SelectCourseBean) JsonControl.jsonToBean(jsonResult.getString("selectCourseModel"), selectCourseBean);
                                            List<MessageInfoBean> messageList = new ArrayList<>();
                                            if (selectCourseBean != null) {
                                                String totalCourseCount = selectCourseBean.getTotalCourseCount();
                                                String learnedCourseCount = selectCourseBean.getLearnedCourseCount();
                                                String noLearnCourseCount = selectCourseBean.getNoLearnCourseCount();
                                                // Counts that DataUtil.isEmpty reports as empty
                                                // become "0", so the activity always receives a
                                                // number-like string.
                                                if (DataUtil.isEmpty(totalCourseCount)) {
                                                    totalCourseCount = "0";
                                                }
                                                if (DataUtil.isEmpty(learnedCourseCount)) {
                                                    learnedCourseCount = "0";
                                                }
                                                if (DataUtil.isEmpty(noLearnCourseCount)) {
                                                    noLearnCourseCount = "0";
                                                }
                                                // Counts are shown only for page 1; later pages only
                                                // add items.
                                                if (page == 1) {
                                                    activity.setCourseCount(totalCourseCount, learnedCourseCount, noLearnCourseCount);
                                                }
                                                messageList.addAll(selectCourseBean.getMessageList());
                                            }
                                            // Updated only here, after parsing succeeds, so errors
                                            // leave the paging state as it was.
                                            mPage = page;
                                            getCount = messageList.size();
                                            sender.sendData(messageList);
                                        }
                                    } catch (Exception e) {
                                        // Parsing failures, a missing key or a null messageList
                                        // all end up here as a plain error with no message.
                                        sender.sendError(new Exception());
                                    }
                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag,
                                     Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass the library's exception straight on.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returned to the MVC helper as the RequestHandle for this request.
        return new MyRequestHandle(request);
    }
}
