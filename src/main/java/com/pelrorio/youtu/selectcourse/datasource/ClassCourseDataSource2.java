/*
 * Supplies a paged MessageInfoBean list for one user and class to a shizhefei MVC list, ten items
 * per page. refresh and loadMore both call loadHomeGroup, which encrypts the query with
 * DataUtil.aesencrypt, sends it as a GET through CallServer and turns the reply's messageList into
 * MessageInfoBean objects with GsonControl. Unlike ClassCourseDataSource, it sends only userID,
 * classID, index and count, and reports no counts to an activity. The paging state changes only
 * after a successful parse.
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
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*该类主要用于获取我的选课数据源*/
public class ClassCourseDataSource2 implements IAsyncDataSource<List<MessageInfoBean>> {
    private Context mContext;

    /**
     * Starts at 0 so the first loadMore asks for page 1.
     */
    private int mPage = 0;
    /**
     * With 10, page 3 asks for index 20 and count 10.
     */
    private final int pageItemCount = 10;
    private Request<String> request;
    /**
     * Number of items in the last page received; 10 makes hasMore true, while 7 makes it false.
     */
    private int getCount = 0;

    private String userID = "";
    private String classID = "";
    private String bigCourseID = "";
    private String selectCourseStatus = "";

    private ClassCourseActivity activity;

    public ClassCourseDataSource2(Context mContext, String userID, String classID) {
        this.mContext = mContext;

        this.userID = userID;
        this.classID = classID;
    }

    /**
     * Takes effect on the next request; a loadMore right after a change would continue at mPage +
     * 1 of the old paging, while refresh restarts at index 0.
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setParameter(String selectCourseStatus) {
        this.selectCourseStatus = selectCourseStatus;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<MessageInfoBean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<MessageInfoBean>> sender) throws Exception {
        // A failed load leaves mPage unchanged, so a retry asks for the same page.
        return loadHomeGroup(sender, mPage + 1);
    }


    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }

    /**
     * 装载选课列表数据
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<MessageInfoBean>> sender,
                                        final int page) throws Exception {
        // A new request replaces the field on every call, and the returned handle wraps this one.
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/get_select_course_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        // The same timestamp is sent inside the encrypted JSON and as the plain timePoint
        // parameter.
        String timePoint = String.valueOf((new Date()).getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        paramMap.put("classID", classID);
        // A zero-based offset: page 1 gives 0, and page 2 gives 10.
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
                    // Any other status sends an error without showing a message.
                    if (responseCode == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            // what is the 0 given to CallServer above.
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // An error code shows a toast and sends an error to the
                                        // sender.
                                        if (!"00000".equals(jsonResult.getString("error_code"))) {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        } else {
                                            // Reads messageList directly from the top level of the
                                            // reply rather than from a wrapper object.
                                            List<MessageInfoBean> messageList = GsonControl.getBeans(jsonResult.getString("messageList"), MessageInfoBean.class);
                                            mPage = page;
                                            // Set only after parsing, so hasMore reflects the last
                                            // good page.
                                            getCount = messageList.size();
                                            sender.sendData(messageList);
                                        }
                                    } catch (Exception e) {
                                        // A missing key or an unparsable reply lands here as a
                                        // plain error.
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
                    // Network failures forward the library's exception.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
