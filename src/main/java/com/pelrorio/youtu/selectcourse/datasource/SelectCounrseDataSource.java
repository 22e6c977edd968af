/*
 * Loads a user's class list page by page for a shizhefei MVC list, encrypting the query and
 * parsing the JSON reply. Both refresh and loadMore go through loadHomeGroup, which builds the
 * request, queues it on the shared CallServer and hands the parsed list or an error back to the
 * ResponseSender. mPage and getCount change only on a successful reply. Because of that, loadMore
 * asks for the page after the last one that arrived, and hasMore reports whether that page came
 * back full.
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
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;
import com.pelrorio.youtu.selectcourse.bean.ClassInfoBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 选课列表  数据加载源
 */

public class SelectCounrseDataSource implements IAsyncDataSource<List<ClassInfoBean>> {
    // 页码默认从第1开始
    private int mPage = 0;
    /**
     * Page size, used both as the requested count and to turn a page number into an item offset.
     */
    private final int pageItemCount = 10;
    private Context mContext;
    /**
     * Replaced by each load; the returned handle wraps the request built by that call.
     */
    private Request<String> request;

    // getCount>= 10 后面还有数据
    private int getCount = 0;
    private String userID = "";

    public SelectCounrseDataSource(Context mContext, String userID) {
        this.mContext = mContext;
        this.userID = userID;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ClassInfoBean>> responseSender) throws Exception {
        // Refresh always asks for page 1, which maps to offset 0.
        return loadHomeGroup(responseSender, 1);
    }


    @Override
    public RequestHandle loadMore(ResponseSender<List<ClassInfoBean>> responseSender) throws Exception {
        // With mPage still 0, the first loadMore asks for page 1; after page 2 succeeds, the next
        // one asks for page 3.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page is taken to mean more may follow: 10 items gives true, 7 gives false, and 0
        // before any load also gives false.
        return getCount >= pageItemCount ? true : false;
    }

    /**
     * The page number is 1-based and is stored in mPage only after a reply parses with success
     * code 00000.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<ClassInfoBean>> responseSender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/get_user_class_course_list.do", RequestMethod.GET);
        //  CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE  网络失败，自动读取缓存。
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        //组装加密  URL加密
        Map<String, String> paramMap = new HashMap<String, String>();
        // The same millisecond timestamp goes inside the encrypted payload and as a plain
        // timePoint parameter.
        final String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        // The offset is zero-based, for example page 3 gives (3 - 1) * 10 = 20 with count 10.
        paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
        paramMap.put("count", String.valueOf(pageItemCount));
        paramMap.put("appOrigin", VersionCtrl.getype());
        String paramData = JsonControl.mapToJson(paramMap);
        // The whole parameter map is serialized to JSON and passed through DataUtil.aesencrypt, so
        // only timePoint and paramData travel as request parameters.
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // The 0 passed here comes back as what in onSucceed, which only parses replies whose
            // what is 0.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 200
                        if (RequestMethod.HEAD == response.getRequestMethod()) {//可以通过这种方法处理一些业务。

                        } else {
                            if (what == 0) {
                                try {
                                    // A body that is not JSON, or that lacks error_code or
                                    // classList, throws and ends in the catch below.
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // A business error shows a toast and sends an error, so the
                                    // list leaves its loading state.
                                    if (!"00000".equals(jsonResult.getString("error_code"))) {
                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        responseSender.sendError(new Exception());
                                    } else {
                                        List<ClassInfoBean> classList = JsonControl.getObjectsFromJson(jsonResult.getString("classList"), ClassInfoBean.class);
                                        // Page and count are stored before sendData, so hasMore
                                        // answers for this page when the list asks after receiving
                                        // data.
                                        mPage = page;
                                        getCount = classList.size();
                                        responseSender.sendData(classList);
                                    }
                                } catch (Exception e) {
                                    // Parse failures are reported as a new, empty Exception; the
                                    // cause is not passed on.
                                    responseSender.sendError(new Exception());
                                }
                            }
                        }
                    } else {//404 500
                        // Any status other than 200 is reported as an error with no detail.
                        responseSender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass the library's own exception through.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // The handle is returned at once, while the reply arrives later through the listener.
        return new MyRequestHandle(request);
    }
}
