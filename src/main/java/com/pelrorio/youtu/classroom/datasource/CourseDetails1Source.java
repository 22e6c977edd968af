/*
 * Loads the detail of one course push together with pages of its comments for the detail screen.
 * refresh requests page 1 and loadMore the next page, each with an AES-encrypted JSON payload
 * holding the push ID, offset and count. On success the body is parsed with Gson into
 * DetailsClass, and the whole object goes to the activity. A new CuorseTop header is then built
 * from the push and its course info and sent with that page's comments. hasMore compares the size
 * of the last comment page with the page size.
 */
package com.pelrorio.youtu.classroom.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.classroom.activity.CuorseDetails1Activity;
import com.pelrorio.youtu.classroom.bean.CuorseTop;
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.nohttp.MyRequestHandle;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetails1Source implements IAsyncDataSource<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> {
    private Context context;
    /**
     * Last page that loaded; it changes only after a successful response.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    /**
     * A new header is built for each successful response.
     */
    private CuorseTop cuorseTop;
    /**
     * Comment count of the last page, used by hasMore.
     */
    private int getCount = 0;
    /**
     * Push whose detail and comments are requested; it is fixed at construction.
     */
    private String pushID = "";
    /**
     * Receives the full parsed DetailsClass before the header is sent.
     */
    private CuorseDetails1Activity cuorseDetails1Activity;

    public CourseDetails1Source(Context context, String pushID, CuorseDetails1Activity cuorseDetails1Activity) {
        this.context = context;
        this.pushID = pushID;
        this.cuorseDetails1Activity = cuorseDetails1Activity;
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender) throws Exception {
        // Page 1, which is offset 0.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender) throws Exception {
        // Example: with mPage 1 this requests page 2 at offset 10.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Ten comments on the last page gives true; fewer, or no load yet, gives false.
        return getCount >= pageItemCount;
    }

    /**
     * 按页加载课程推送详情及评论列表
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender, final int page) throws Exception {
        // GET request that falls back to the cache only when the network request fails.
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/course/get_course_push_detail.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> map = new HashMap<>();
        String timePoint = String.valueOf(new Date().getTime());
        map.put("time_point", timePoint);
        map.put("pushID", pushID);
        // Offset of the first comment: (page − 1) × 10.
        map.put("index", String.valueOf((page - 1) * pageItemCount));
        map.put("count", String.valueOf(pageItemCount));
        String param = JsonControl.mapToJson(map);
        // The JSON parameters are AES-encrypted before they are sent as paramData.
        param = DataUtil.aesencrypt(param);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", param);
            // Enqueued with what = 0, which the success handler checks.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {
                        // HEAD responses end without calling the sender.
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonObject;
                            Gson gson;
                            try {
                                // Invalid JSON or a missing error_code throws JSONException, which
                                // is sent to the sender as an error.
                                jsonObject = new JSONObject(response.get());
                                if (what == 0) {
                                    if ("00000".equals(jsonObject.getString("error_code"))) {
                                        gson = new Gson();
                                        // Gson maps the whole response JSON, including error_code,
                                        // onto DetailsClass.
                                        DetailsClass detailsClass = gson.fromJson(String.valueOf(jsonObject), DetailsClass.class);
                                        if (detailsClass == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            // A response with no userCoursePush is reported as an
                                            // error, and the activity is not called.
                                            if (detailsClass.getUserCoursePush() == null) {
                                                sender.sendError(new Exception());
                                            } else {
                                                // The activity gets the raw detail before the header
                                                // is built and the data is sent.
                                                cuorseDetails1Activity.setPageNormalData(detailsClass);
                                                cuorseTop = new CuorseTop();
                                                cuorseTop.setAgreedCount(detailsClass.getUserCoursePush().getAgreedCount());
                                                cuorseTop.setChapterName(detailsClass.getUserCoursePush().getChapterName());
                                                cuorseTop.setCommentedCount(detailsClass.getUserCoursePush().getCommentedCount());
                                                // getCourseInfo() is dereferenced without a check,
                                                // so a successful response must carry course info.
                                                cuorseTop.setContent(detailsClass.getUserCoursePush().getCourseInfo().getContent());
                                                cuorseTop.setCourseForm(detailsClass.getUserCoursePush().getCourseInfo().getCourseForm());
                                                cuorseTop.setCourseSet(detailsClass.getUserCoursePush().getCourseInfo().getCourseSet());
                                                cuorseTop.setCourseType(detailsClass.getUserCoursePush().getCourseInfo().getCourseType());
                                                cuorseTop.setCreateTime(detailsClass.getUserCoursePush().getCreateTime());
                                                cuorseTop.setLeadContent(detailsClass.getUserCoursePush().getCourseInfo().getLeadContent());
                                                cuorseTop.setMessageShowImage(detailsClass.getUserCoursePush().getCourseInfo().getMessageShowImage());
                                                cuorseTop.setChapterName(detailsClass.getUserCoursePush().getChapterName());
                                                cuorseTop.setLearnedCount(detailsClass.getUserCoursePush().getLearnedCount());
                                                cuorseTop.setSummary(detailsClass.getUserCoursePush().getCourseInfo().getSummary());
                                                cuorseTop.setTeacherName(detailsClass.getUserCoursePush().getTeacherName());
                                                cuorseTop.setTestCount(detailsClass.getUserCoursePush().getTestCount());
                                                cuorseTop.setTitle(detailsClass.getUserCoursePush().getCourseInfo().getTitle());
                                                cuorseTop.setVideoString(detailsClass.getUserCoursePush().getCourseInfo().getVideoLink());
                                                cuorseTop.setListImage(detailsClass.getUserCoursePush().getCourseInfo().getListShowImage());
                                                cuorseTop.setDevelopTeam(detailsClass.getUserCoursePush().getCourseInfo().getDevelopTeam());
                                                List<DetailsClass.UserCoursePushBean.MsgCommentListBean> msgCommentListBean = detailsClass.getUserCoursePush().getMsgCommentList();
                                                // mPage and getCount are set only here, after
                                                // parsing has succeeded.
                                                mPage = page;
                                                // A null comment list counts as an empty page, so
                                                // hasMore ends paging.
                                                getCount = msgCommentListBean == null ? 0 : msgCommentListBean.size();
                                                // The list may be null; it is sent as received.
                                                Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> date = new Data2<>(cuorseTop, msgCommentListBean);
                                                sender.sendData(date);
                                            }
                                        }
                                    } else {
                                        // A non-success error_code is sent as a generic Exception.
                                        sender.sendError(new Exception());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                            }
                        }
                    } else {
                        // Any status other than 200 gives a generic error.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Passes the network failure on unchanged.
                    sender.sendError(exception);
                }
            }, true, false);

        }
        // The handle wraps the request created by this call.
        return new MyRequestHandle(request);
    }
}
