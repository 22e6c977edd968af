/*
 * Loads one course push's details and pages through its comment list for a shizhefei MVC list
 * view, using NoHttp and Gson. refresh asks for page 1, and loadMore asks for the page after the
 * last one that loaded. Both go through loadHomeGroup, which encrypts a JSON parameter set, queues
 * a GET request and, on success, hands the parsed DetailsClass to the activity. It then copies the
 * header fields into a CuorseTop and sends that with the comments as a Data2. mPage and getCount
 * change only on a successful response, and loadMore and hasMore read them.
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
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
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

/**
 * 课程详情模块课程数据适配器
 *
 *
 */
public class CourseDetailsSource implements IAsyncDataSource<Data2<CuorseTop,List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> {
    /**
     * Used only as the context argument when each request is queued.
     */
    private  Context context;
    /**
     * Sent as the "pushID" parameter on every page request.
     */
    private  String pushID;
    /**
     * Holds the most recent request; each load replaces it, and the returned handle wraps it.
     */
    private Request<String> request;
    /**
     * 1-based number of the last page that loaded successfully; 0 until the first success.
     */
    private int mPage = 0;
    /**
     * Used both as the "count" parameter and as the step between page start indexes, and as the
     * threshold in hasMore.
     */
    private final int pageItemCount = 10;
    /**
     * Receives the whole parsed DetailsClass on every successful response so it can fill the page
     * UI.
     */
    private CuorseDetailsActivity cuorseDetailsActivity;
    /**
     * Number of comments in the last successful page.
     */
    private int getCount = 0;
    /**
     * Rebuilt from each successful response.
     */
    private CuorseTop cuorseTop;
    public CourseDetailsSource(Context mContext, String pushId, CuorseDetailsActivity cuorseDetailsActivity) {
        context = mContext;
        this.pushID = pushId;
        this.cuorseDetailsActivity = cuorseDetailsActivity;
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<CuorseTop,List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender)
            throws Exception {
        // Page 1 maps to index 0; mPage is not reset here, only when the response succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<CuorseTop,List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender)
            throws Exception {
        // After page 2 succeeded, this requests page 3 (index 20); if a load fails, mPage is
        // unchanged, so the next call retries the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means there may be more, while 7 means the end. With exactly 20
        // comments, page 2 still returns 10, so one more load returns 0 and ends paging. Before
        // any success this is false.
        return getCount >= pageItemCount;
    }

    /**
     * 获取课程数据
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<CuorseTop,List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> sender, final int page)
            throws Exception {
        // A new request is built on every call.
        request = NoHttp.createStringRequest("http://api.example:8080/app_encrypt/course/get_course_push_detail.do", RequestMethod.GET);
        // Tries the network first and falls back to NoHttp's cached response if the network
        // request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        // Current time in milliseconds, sent both inside the encrypted parameters and as the plain
        // timePoint field.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("pushID", pushID);
        // Start index is (page - 1) * 10, e.g. page 1 gives 0 and page 3 gives 20.
        paramMap.put("index", String.valueOf((page-1)*pageItemCount));
        paramMap.put("count", String.valueOf(pageItemCount));
        String paramData = JsonControl.mapToJson(paramMap);
        // The parameter map is sent only in this encrypted form; timePoint is the only plain
        // parameter beside it.
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            // The request is queued with what = 0, which the success callback checks before
            // parsing.
            request.add("paramData", paramData);
            // 添加请求到请求队列.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any status other than 200 is reported as an error in the else branch below.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            try {
                                JSONObject jsonResult = new JSONObject(response.get());
                                if (what == 0) {
                                    // Any error_code other than "00000" becomes an error; a
                                    // missing error_code makes getString throw, which the
                                    // JSONException handler reports.
                                    if (!"00000".equals(jsonResult.getString("error_code"))) {
                                        sender.sendError(new Exception());
                                    } else {
                                        Gson gson = new Gson();
                                        // The JSON is re-serialized and parsed again by Gson into
                                        // the typed bean.
                                        DetailsClass detailsClass = gson.fromJson(String.valueOf(jsonResult), DetailsClass.class);
                                        if (detailsClass == null) {
                                            sender.sendError(new Exception());
                                        } else if (detailsClass.getUserCoursePush() == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            //课程UI信息
                                            cuorseDetailsActivity.setPageNormalData(detailsClass);
                                            //将以下重复的数据共享
                                            cuorseTop = new CuorseTop();
                                            // Flattens fields from the push and from its course
                                            // info into the shared header object.
                                            cuorseTop.setAgreedCount(detailsClass.getUserCoursePush().getAgreedCount());
                                            cuorseTop.setChapterName(detailsClass.getUserCoursePush().getChapterName());
                                            cuorseTop.setCommentedCount(detailsClass.getUserCoursePush().getCommentedCount());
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

                                            List<DetailsClass.UserCoursePushBean.MsgCommentListBean> getDataTemp = detailsClass.getUserCoursePush().getMsgCommentList();
                                            // mPage advances only here, after the response parsed
                                            // and was accepted.
                                            mPage = page;
                                            // hasMore compares this count with pageItemCount. A
                                            // null comment list counts as an empty page.
                                            getCount = getDataTemp != null ? getDataTemp.size() : 0;
                                            // Pairs the header with this page's comments; the list
                                            // may be null.
                                            Data2<CuorseTop,List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> date = new Data2<>(cuorseTop,getDataTemp);
                                            sender.sendData(date);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed JSON body or a missing error_code is sent to the
                                // sender as an error.
                                e.printStackTrace();
                                // Parse failures reach the sender like any other error, leaving
                                // mPage and getCount as they were.
                                sender.sendError(e);
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }
                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network-level failures pass NoHttp's exception straight to the sender.
                    sender.sendError(exception);
                }
            },true,false);
        }

        // Returned right away while the request runs asynchronously; it wraps the request just
        // queued.
        return new MyRequestHandle(request);
    }

}
