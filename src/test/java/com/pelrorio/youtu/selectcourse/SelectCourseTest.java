package com.pelrorio.youtu.selectcourse;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;
import com.pelrorio.youtu.selectcourse.activity.SelectCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubdevice.Device;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SelectCourseTest extends AppTestBase {

    @Test
    public void tabListsClassesAndRetriesAFailedLoad() {
        Device d = startLoggedIn("1001");
        d.tap("lin_main_selectcourse");
        String s = d.screen();
        // The first class is in progress; the second is not chosen yet and only shows after
        // scrolling.
        assertTrue(s.contains("tv_class_name: 2024春季护理继续教育一班"));
        assertTrue(s.contains("tv_term_info: 第一期: 2024-03-01-2024-06-30"));
        assertTrue(s.contains("tv_class_score: 基础学分:10 课程系数:1 达标: 10.00学分"));
        assertTrue(s.contains("btn_selectcourse: 学习中"));
        assertTrue(s.contains("tv_bc_info: 内含4节微课，共计约8学时"));
        scrollTo(d, 1);
        assertTrue(d.screen().contains("btn_selectcourse: 选课"));

        // The server stops knowing the user: the reload on coming back to the tab fails.
        JsonObject user = StubServer.store().find("users", "userID", "1001");
        StubServer.store().list("users").remove(user);
        d.tap("心肺复苏");
        d.back();
        assertNotNull(d.find("加载失败，点击重试"));
        // Once the user is restored, the retry loads the list and the retry prompt must be gone.
        StubServer.store().list("users").add(user);
        d.tap("加载失败，点击重试");
        assertTrue(d.screen().contains("tv_class_name: 2024秋季急救技能培训班"));
        assertEquals(null, d.find("加载失败，点击重试"));
    }

    @Test
    public void tabOffersARetryWhenTheServerFails() {
        Device d = startLoggedIn("1001");
        d.tap("lin_main_selectcourse");
        // The server fails on the class list (it answers 500) when the tab reloads on coming back.
        JsonObject user = StubServer.store().find("users", "userID", "1001");
        // Only classIDs is removed and the user is kept. The removed value is put back before the
        // retry.
        JsonElement classIDs = user.remove("classIDs");
        d.tap("基础护理学");
        d.back();
        assertNotNull(d.find("加载失败，点击重试"));
        user.add("classIDs", classIDs);
        d.tap("加载失败，点击重试");
        assertTrue(d.screen().contains("tv_class_name: 2024春季护理继续教育一班"));
        assertEquals(null, d.find("加载失败，点击重试"));
    }

    @Test
    public void chooseABigCourse() {
        Device d = startLoggedIn("1001");
        d.tap("lin_main_selectcourse");
        scrollTo(d, 1);
        // Taps the choose button of the second class, which has no course selected.
        d.tap("btn_selectcourse");
        assertTrue(d.current() instanceof SelectCourseActivity);
        assertNotNull(d.find("请选择一门急救大课。"));
        d.tap("创伤急救");
        d.tap("ic_right_sort");
        String s = d.screen();
        // The sort is checked by the order of the two titles in the screen text.
        assertTrue(s.indexOf("创伤急救") < s.indexOf("心肺复苏"));
        d.tap("tv_bottom_confirm_btn");

        assertTrue(d.screen().contains("toast: 选课成功"));
        assertTrue(d.screen().contains("btn_selectcourse: 学习中"));
        // The selection is stored for user 1001, class 2 and big course 22.
        assertNotNull(selection("1001", "2", "22"));
        d.tap("lin_main_classroom");
        // The chosen course's content shows in the classroom after switching to that class.
        d.tap("bt_classroom_change");
        d.tap("2024秋季急救技能培训班");
        assertTrue(d.screen().contains("tv_class_footdetailone: 止血与包扎"));
    }

    @Test
    public void confirmWithoutChoiceAsksForOneAndLeavingAsksFirst() {
        MyApplication.flag = 0;
        ((MyApplication) RuntimeEnvironment.getApplication()).setUserInfo(new Gson().fromJson("{\"userID\":\"1001\"}", UserInfo.class));
        Device d = new Device();
        d.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCourseActivity.class)
                .putExtra("classID", "2").putExtra("className", "2024秋季急救技能培训班"), -1);
        d.tap("tv_bottom_confirm_btn");
        assertTrue(d.screen().contains("toast: 请任选一门课程"));
        // The two selections already in the store stay two: confirming with nothing chosen adds
        // none.
        assertEquals(2, StubServer.store().list("selections").size());

        d.back();
        assertNotNull(d.find("您确定退出选课吗？"));
        d.tap("确定");
        // Confirming the leave dialog finishes the only activity, so none is current.
        assertEquals(null, d.current());
    }

    @Test
    public void bigCourseListsItsCoursesByFilter() {
        // User 1003 has one of the four micro-courses learned and none missed.
        Device d = startLoggedIn("1003");
        d.tap("lin_main_selectcourse");
        d.tap("基础护理学");
        assertTrue(d.current() instanceof ClassCourseActivity);
        String s = d.screen();
        assertTrue(s.contains("全部(4)") && s.contains("已学(1)") && s.contains("漏学(0)"));
        assertTrue(s.contains("生命体征的测量") && s.contains("无菌技术操作"));
        d.tap("rel_course_learned");
        s = d.screen();
        assertTrue(s.contains("生命体征的测量") && !s.contains("无菌技术操作"));
        d.tap("rel_course_total");

        d.tap("无菌技术操作");
        // A micro-course not yet reached is refused with a toast, while a learned one opens its
        // details.
        assertTrue(d.screen().contains("toast: 您还未学至此微课"));
        d.tap("生命体征的测量");
        assertTrue(d.current() instanceof CuorseDetailsActivity);
    }

    @Test
    public void courseListLeavesLoadingWhenTheServerAnswersAnError() {
        Device d = startLoggedIn("1003");
        d.tap("lin_main_selectcourse");
        // The server stops knowing the user: the course list answers an error code.
        JsonObject user = StubServer.store().find("users", "userID", "1003");
        StubServer.store().list("users").remove(user);
        d.tap("基础护理学");
        assertTrue(d.current() instanceof ClassCourseActivity);
        assertTrue(d.screen().contains("toast: 用户不存在"));
        assertNotNull(d.find("加载失败，点击重试"));
        StubServer.store().list("users").add(user);
        d.tap("加载失败，点击重试");
        assertTrue(d.screen().contains("生命体征的测量"));
    }

    @Test
    public void aCoursePushedMeanwhileShowsInFullColourAfterPull() {
        Device d = startLoggedIn("1003");
        d.tap("lin_main_selectcourse");
        d.tap("基础护理学");
        TextView title = (TextView) d.find("无菌技术操作");
        // Before the push, the course title uses the txt_69 colour.
        assertEquals(title.getResources().getColor(R.color.txt_69), title.getCurrentTextColor());
        // The class pushes 无菌技术操作 to the user; the list is pulled to refresh.
        JsonObject p = StubServer.store().find("pushes", "pushID", "511").deepCopy();
        p.addProperty("pushID", "581");
        p.addProperty("messageID", "681");
        p.addProperty("courseID", "102");
        p.addProperty("learnStatus", "0");
        StubServer.store().list("pushes").add(p);
        // The new push shows only after a pull refresh, when the title turns #333333.
        d.pull("pullToRefreshListView");
        title = (TextView) d.find("无菌技术操作");
        assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());
    }

    private static void scrollTo(Device d, int group) {
        ((ExpandableListView) d.find("exListView")).setSelectedGroup(group);
        d.advance(100);
    }

    /**
     * Returns the first selection of the user that matches both the class and the big course, or
     * null.
     */
    private static JsonObject selection(String userID, String classID, String bigCourseID) {
        for (JsonObject sel : StubServer.store().findAll("selections", "userID", userID)) {
            if (classID.equals(Store.str(sel, "classID")) && bigCourseID.equals(Store.str(sel, "bigCourseID"))) return sel;
        }
        return null;
    }
}
