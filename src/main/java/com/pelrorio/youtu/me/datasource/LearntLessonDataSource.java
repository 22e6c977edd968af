/*
 * Loads a user's courses in one class from the server, a page at a time, for an asynchronous list
 * view. refresh() and loadMore() both call loadHomeGroup. That method builds JSON holding the user
 * ID, course status, class ID and page window, encrypts it with DataUtil.aesencrypt and queues a
 * GET request through CallServer. The response listener parses the result into UserCourseModel and
 * sends its course list to the ResponseSender, or it reports an error. mPage and getCount change
 * only on success, and they drive loadMore() and hasMore().
 */
package com.pelrorio.youtu.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.me.bean.UserCourseModel;
import com.pelrorio.youtu.me.bean.UserCoursePush;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LearntLessonDataSource implements
        IAsyncDataSource<List<UserCoursePush>> {
    private Request<String> request;
    /**
     * Sent as courseStatus. The field defaults here never survive, because the only constructor
     * overwrites both learnType and classID.
     */
    private String learnType = "0";
    // 当前页面数。因为在第一次加载数据时，需要初始化此变量，故初始值为0.
    private int mPage = 0;
    // 一页能加载的数量。
    private final int pageItemCount = 10;
    // 上次获取到的数量。
    private int getCount = 0;
    private Context mContext;
    private String classID = "0";

    public LearntLessonDataSource(Context context, String learnType, String classID) {
        mContext = context;
        this.learnType = learnType;
        this.classID = classID;
    }

    /**
     * Only requests built after this call use the new class, and mPage is not reset, so the next
     * refresh() is what restarts paging from page 1.
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserCoursePush>> handle)
            throws Exception {
        return loadHomeGroup(handle, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserCoursePush>> handle)
            throws Exception {
        return loadHomeGroup(handle, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(
            final ResponseSender<List<UserCoursePush>> handle, final int page)
            throws Exception {
        String url = "http://api.example:8080/youtu_encrypt/course/get_class_course_list.do";
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 只请求网络。

        Map<String, String> map = new HashMap<>();
        // The same timestamp goes inside the encrypted payload and also as the plain timePoint
        // parameter, so both carry one value.
        String timePoint = String.valueOf((new Date()).getTime());
        map.put("time_point", timePoint);
        map.put("userID", ((MyApplication) mContext.getApplicationContext())
                .getUserInfo().getUserID());
        map.put("courseStatus", learnType);
        map.put("classID", classID);
        // index is a zero-based offset: page 3 at 10 per page sends index 20 with count 10.
        map.put("index", String.valueOf((page - 1) * pageItemCount));
        map.put("count", String.valueOf(pageItemCount));
        String jsonData = JsonControl.mapToJson(map);
        String paramData = DataUtil.aesencrypt(jsonData);//数据加密

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);

            // The 0 passed as what is the value onSucceed checks before it parses anything.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only a 200 response to a non-HEAD request with what 0 is parsed, and any
                    // other status code sends an error.
                    int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                    if (responseCode == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Only error_code "00000" delivers data. Any other code, and
                                    // any JSON parse failure, sends an error to the handle.
                                    if (jsonResult.getString("error_code").equals("00000")) {// 请求成功
                                        UserCourseModel userCourseModel = GsonControl.getBean(
                                                jsonResult.getString("userCourseModel"), UserCourseModel.class);
                                        // The course list is copied into a new ArrayList, so the
                                        // list handed out is separate from the model's own list.
                                        List<UserCoursePush> coursePushList = new ArrayList<UserCoursePush>();
                                        coursePushList.addAll(userCourseModel.getUserCoursePushList());
                                        // Paging state changes only here, so after an error the
                                        // next loadMore() requests the same page again.
                                        mPage = page;
                                        getCount = coursePushList.size();
                                        handle.sendData(coursePushList);
                                    } else {
                                        handle.sendError(new Exception());
                                    }
                                } catch (JSONException jsone) {
                                    jsone.printStackTrace();
                                    handle.sendError(jsone);
                                }
                            }
                        }
                    } else {
                        handle.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network and transport failures pass the library's exception on unchanged.
                    handle.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);// 控制取消请求等
    }
}
