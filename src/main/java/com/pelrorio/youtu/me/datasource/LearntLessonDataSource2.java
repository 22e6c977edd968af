/*
 * Loads one page of message items at a time from a server, asynchronously, for a paged list.
 * refresh asks for page 1 and loadMore for the page after mPage; both go through loadHomeGroup.
 * loadHomeGroup puts the time, user ID, offset, page size and class ID into a map, turns it into
 * JSON, encrypts it with DataUtil.aesencrypt and queues a GET request through CallServer. The
 * listener parses the reply and hands either a list or an error to the ResponseSender. mPage and
 * getCount change only after a reply with error_code "00000", and hasMore reads getCount.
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
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LearntLessonDataSource2 implements IAsyncDataSource<List<MessageInfoBean>> {
    private Context mContext;
    private String learnType = "0";

    private String classID = "0";

    private int mPage = 0;

    /**
     * Page size, used both as the requested count and as the threshold in hasMore.
     */
    private final int pageItemCount = 10;
    /**
     * Number of items in the last page that loaded successfully; it stays 0 until the first
     * success, so hasMore is false before any load.
     */
    private int getCount = 0;

    public LearntLessonDataSource2(Context context,String type,String id) {
        mContext = context;
        learnType = type;
        classID = id;
    }

    public void setClassID(String id){
        classID = id;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<MessageInfoBean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender,1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<MessageInfoBean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender,mPage+1);
    }

    @Override
    public boolean hasMore() {
        // A full page means more may follow: 10 items gives true, 7 gives false, and an empty page
        // stops paging.
        return getCount>=pageItemCount;
    }

    private Request<String> request;

    private RequestHandle loadHomeGroup(final ResponseSender<List<MessageInfoBean>> responseSender,final int page) throws Exception {
        // The field is replaced on every call, so the handle returned below always wraps the
        // newest request.
        request= NoHttp.createStringRequest("http://server.example:8080/youtu_encrypt/course/get_user_favorite_list.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // The same millisecond timestamp goes into the encrypted payload and also as the plain
        // timePoint parameter.
        String timePoint = String.valueOf(new Date().getTime());
        map.put("time_point",timePoint);
        String userID = ((MyApplication)mContext.getApplicationContext()).getUserInfo().getUserID();
        map.put("userID",userID);
        // Pages are 1-based and the server takes a row offset: page 3 gives index (3-1)*10 = 20
        // with count 10.
        map.put("index", String.valueOf((page-1)*pageItemCount));
        map.put("count", String.valueOf(pageItemCount));
        map.put("classID", String.valueOf(classID));
        String jsonString = JsonControl.mapToJson(map);
        // Only the encrypted JSON is sent, as paramData; the map's keys never appear as plain
        // parameters.
        jsonString = DataUtil.aesencrypt(jsonString);
        if(request!=null) {
            request.add("timePoint", timePoint);
            request.add("paramData", jsonString);
            // The what value 0 passed here is the one matched by case 0 in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                                case 0: {
                                    try {
                                        JSONObject jsonObject  = new JSONObject(response.get());
                                        // A non-success error_code sends an error, so the
                                        // helper ends this request.
                                        if(jsonObject.getString("error_code").equals("00000")){
                                            List<MessageInfoBean> data = new ArrayList<>();
							                data = JsonControl.getObjectsFromJson(jsonObject.getString("messageList"), MessageInfoBean.class);
                                            // The page number is recorded only on success, so a
                                            // failed loadMore asks for the same page again next
                                            // time.
                                            mPage = page;
                                            // The size of this page decides hasMore, not the total
                                            // loaded so far.
                                            getCount = data.size();
                                            responseSender.sendData(data);
                                        } else {
                                            responseSender.sendError(new Exception());
                                        }
                                    } catch (JSONException e){
                                        e.printStackTrace();
                                        // A malformed body, or one missing error_code or
                                        // messageList, is reported as an error.
                                        responseSender.sendError(e);
                                    }
                                } break;
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 is reported as an error without reading
                        // the body.
                        responseSender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what,String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass the library's exception straight to the helper.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request that was just queued.
        return new MyRequestHandle(request);
    }
}
