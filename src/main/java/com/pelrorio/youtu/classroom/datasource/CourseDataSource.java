/*
 * Serves a class's pages of course pushes to the list framework through refresh, loadMore and
 * hasMore. refresh fills the shared ClassRoomTop header from the selected class and the signed-in
 * user, sends it at once with an empty list, and then requests page 1. loadMore requests the page
 * after the last one that loaded. Each request sends an AES-encrypted JSON payload with the user,
 * class, offset and count. The response is parsed into a CourseList, the header and the fragment's
 * flags are updated, and the header is sent with that page's list; changeClass and setClassList
 * take effect on the next load.
 */
package com.pelrorio.youtu.classroom.datasource;

import android.content.Context;
import android.util.Log;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.classroom.bean.ClassRoomTop;
import com.pelrorio.youtu.classroom.bean.CourseList;
import com.pelrorio.youtu.classroom.fragment.ClassRoom1Fragment;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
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

/**
 * 我的课程界面集合
 */
public class CourseDataSource implements IAsyncDataSource<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> {

    /**
     * Used to reach the application object and to enqueue each request.
     */
    private Context mContext;
    /**
     * Number of the last page that loaded, starting at 0; it is set only after a successful
     * response, so a loadMore after a failure asks for the same page again.
     */
    private int mPage = 0;
    /**
     * Page size: it is sent as count, multiplies the page number into the offset, and is the
     * hasMore threshold.
     */
    private final int pageItemCount = 10;
    /**
     * Request of the latest load; each load overwrites it and wraps it in the returned handle.
     */
    private Request<String> request;
    /**
     * Size of the last list received; a null list leaves the previous value in place.
     */
    private int getCount = 0;
    private String userID = "";
    /**
     * Classes the user belongs to; classIndex picks the one whose courses are loaded.
     */
    private List<ClassList.ClassListBean> list;
    private int classIndex;
    private ClassRoom1Fragment classRoom1Fragment;
    /**
     * isHaveClass is "1" when a page has no pushes and "0" otherwise; oldIsSelected and
     * oldIsLearned hold the notice flags from page 1 and are passed to the fragment again later.
     */
    private String isStudy, isSelected, isLearned, oldIsSelected, oldIsLearned, isHaveClass;
    /**
     * One header object, created once, that every refresh and response mutates, so every Data2
     * sent refers to the same instance.
     */
    private ClassRoomTop classRoomTop;
    /**
     * Receives only the first successful response, because isFirst is cleared after that add.
     */
    List<CourseList> courseListList = new ArrayList<>();
    private boolean isFirst = true;
    private MyApplication app;

    /**
     * The application context must be a MyApplication, or the cast throws ClassCastException.
     */
    public CourseDataSource(Context context, List<ClassList.ClassListBean> list, int classIndex, String userID, ClassRoom1Fragment fragment) {
        this.mContext = context;
        this.list = list;
        this.classIndex = classIndex;
        this.userID = userID;
        this.classRoom1Fragment = fragment;
        app = (MyApplication) mContext.getApplicationContext();
        classRoomTop = new ClassRoomTop();
    }

    /**
     * Only refresh brings classIndex back into range, so call refresh after replacing the list
     * with a shorter one.
     */
    public void setClassList(List<ClassList.ClassListBean> classList) {
        this.list = classList;
    }

    /**
     * No bounds check here; refresh falls back to index 0 when the index is past the end of the
     * list.
     */
    public void changeClass(int classIndex) {
        this.classIndex = classIndex;
    }

    /**
     * These three helpers forward state flags to the fragment.
     */
    private void isSelect(String isselect) {
        classRoom1Fragment.appearSelect(isselect);
    }

    private void studyNex(String isstudy) {
        classRoom1Fragment.studyNextClass(isstudy);
    }

    private void dataBus(String isSelected, String isLearned, String index) {
        classRoom1Fragment.dataBus(isSelected, isLearned, index);
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> sender) throws Exception {
        // Example: with 3 classes and classIndex 5, index 0 is used; an empty list still throws
        // IndexOutOfBoundsException on the get below.
        if (classIndex >= list.size()) {
            classIndex = 0;
        }
        classRoomTop.setTvClassroomTitle(list.get(classIndex).getClassName());
        /**
         * 判断是否需要选课
         */
        classRoomTop.setSelectCourseWarn(list.get(classIndex).getSelectCourseWarn());
        classRoomTop.setIsPushCourse(list.get(classIndex).getIsPushCourse());
        classRoomTop.setIsClassOver(list.get(classIndex).getIsClassOver());
        classRoomTop.setIsPushOver(list.get(classIndex).getIsPushOver());
        // Requires the application to hold user info, since its fields are read without a null
        // check.
        classRoomTop.setImgUserHead(app.getUserInfo().getUserImage());
        classRoomTop.setSex(app.getUserInfo().getSex());
        classRoomTop.setUserName(app.getUserInfo().getUserName());
        classRoomTop.setTopImage(list.get(classIndex).getShowImage());
        classRoomTop.setClassID(list.get(classIndex).getClassID());
        // Sends the header with an empty list before the network call, so the top section can show
        // before the courses arrive.
        Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>> date = new Data2<>(classRoomTop, new ArrayList<CourseList.UserCourseModelBean.UserCoursePushListBean>());
        sender.sendData(date);
        // Only refresh passes "y", which turns on the notice-flag handling in the response.
        return loadHomeGroup(sender, 1, "y");
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> sender) throws Exception {
        // Example: after page 2 has loaded, this requests page 3 at offset 20; "n" skips the
        // notice-flag block.
        return loadHomeGroup(sender, mPage + 1, "n");
    }

    @Override
    public boolean hasMore() {
        // A full last page of 10 gives true and a page of 7 gives false; before any load getCount
        // is 0, so it gives false.
        return getCount >= pageItemCount;
    }

    /**
     * 按页加载当前班级的课程推送列表
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> sender, final int page, final String yunxing) throws Exception {
        // GET request that reads the cache only when the network request fails.
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/course/get_home_course_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> map = new HashMap<>();
        // The same millisecond timestamp goes inside the encrypted payload and in the plain
        // timePoint parameter.
        String timePoint = String.valueOf(new Date().getTime());
        map.put("time_point", timePoint);
        map.put("userID", userID);
        map.put("classID", list.get(classIndex).getClassID());
        // Offset of the first item: page 1 gives 0 and page 3 gives 20.
        map.put("index", String.valueOf((page - 1) * pageItemCount));
        map.put("count", String.valueOf(pageItemCount));
        Log.i("sinstar", "loadHomeGroup: page:" + page + "  pageItemCount:" + pageItemCount + "  mPage:" + mPage);
        // The parameter map is turned into JSON and then AES-encrypted by DataUtil before it is
        // sent as paramData.
        String param = JsonControl.mapToJson(map);
        param = DataUtil.aesencrypt(param);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", param);
            // Enqueued with what = 0, the only value the success handler acts on.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any HTTP status other than 200 is sent as a generic error.
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {
                        // A HEAD response sends neither data nor an error to the sender.
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonObject = null;
                            try {
                                // A body that is not JSON leaves jsonObject null and is reported as
                                // an error.
                                jsonObject = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                            }
                            try {
                                if (what == 0 && jsonObject != null) {
                                    // Any error_code other than "00000" is reported as an error.
                                    if ("00000".equals(jsonObject.getString("error_code"))) {
                                        CourseList courseList = new CourseList();
                                        // A body that can't be mapped to CourseList gives a null
                                        // result, which is reported with a pull-up-to-reload
                                        // message.
                                        CourseList result = (CourseList) JsonControl.jsonToBean(String.valueOf(jsonObject), courseList);
                                        if (result == null) {
                                            sender.sendError(new Exception("请上拉重新加载"));
                                        } else {
                                            if (isFirst) {
                                                courseListList.add(result);
                                                isFirst = false;
                                            }
                                            try {
                                                // Passes the first push's ID and its learn status,
                                                // given twice, to the fragment; an exception here,
                                                // for example from a null model or list, is logged
                                                // and the response keeps going.
                                                if (result.getUserCourseModel().getUserCoursePushList().size() > 0) {
                                                    String pushID = result.getUserCourseModel().getUserCoursePushList().get(0).getPushID();
                                                    classRoom1Fragment.dataBus2(result.getUserCourseModel().getUserCoursePushList().get(0).getPushID(), result.getUserCourseModel().getUserCoursePushList().get(0).getLearnStatus(), result.getUserCourseModel().getUserCoursePushList().get(0).getLearnStatus());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // With no pushes the header shows "-" for days and
                                            // percent; otherwise those values and the course name
                                            // are taken only from page 1, so later pages keep the
                                            // page-1 values.
                                            if (result.getUserCourseModel().getUserCoursePushList() == null || result.getUserCourseModel().getUserCoursePushList().size() == 0) {
                                                isHaveClass = "1";
                                                classRoomTop.setDayNum("-");
                                                classRoomTop.setPercentNum("-");
                                            } else {
                                                isHaveClass = "0";
                                                if (page == 1) {
                                                    classRoomTop.setDayNum(result.getUserCourseModel().getExamDays());
                                                    classRoomTop.setPercentNum(result.getUserCourseModel().getOverPercent());
                                                    classRoomTop.setClassName(result.getUserCourseModel().getBigCourseName());
                                                }
                                            }
                                            // Tells the fragment whether the class currently has
                                            // courses.
                                            isSelect(isHaveClass);
                                            if ("y".equals(yunxing)) {
                                                if (result.getUserCourseModel().getUserCoursePushList() == null || result.getUserCourseModel().getUserCoursePushList().size() == 0) {
                                                    isHaveClass = "1";
                                                    classRoomTop.setDayNum("-");
                                                    classRoomTop.setPercentNum("-");
                                                } else {
                                                    isHaveClass = "0";
                                                    if (page == 1) {
                                                        classRoomTop.setDayNum(result.getUserCourseModel().getExamDays());
                                                        classRoomTop.setPercentNum(result.getUserCourseModel().getOverPercent());
                                                        classRoomTop.setClassName(result.getUserCourseModel().getBigCourseName());
                                                    }
                                                }
                                                isSelect(isHaveClass);

                                                try {
                                                    CourseList.UserCourseModelBean userCourseModel = result.getUserCourseModel();
                                                    // Page 1 stores the notice flags; on other pages the
                                                    // stored flags are sent again; mPage still holds the
                                                    // previous page here, since it is updated only
                                                    // below.
                                                    if (page == 1) {
                                                        oldIsSelected = userCourseModel.getSelectCourseNotice();
                                                        oldIsLearned = userCourseModel.getLearnNextNotice();
                                                        dataBus(oldIsSelected, oldIsLearned, mPage + "");
                                                    } else {
                                                        dataBus(oldIsSelected, oldIsLearned, mPage + "");
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            List<CourseList.UserCourseModelBean.UserCoursePushListBean> courseLists = result.getUserCourseModel().getUserCoursePushList();
                                            // Paging state changes only here, after parsing has
                                            // succeeded.
                                            mPage = page;
                                            if (courseLists != null) {
                                                getCount = courseLists.size();
                                            }

                                            // Sends the shared header with this page's list, which
                                            // can be null.
                                            Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>> date = new Data2<>(classRoomTop, courseLists);
                                            sender.sendData(date);
                                        }

                                    } else {
                                        // A non-success error_code gives an Exception with no
                                        // message.
                                        sender.sendError(new Exception());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Passes the transport failure's exception straight to the sender.
                    sender.sendError(exception);
                }
            }, true, false);

        }
        // Returned for the framework's request lifecycle; it wraps the request built by this call.
        return new MyRequestHandle(request);
    }
}
