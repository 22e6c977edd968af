/*
 * Drives the classroom tab of user 1001 through the Device helper against StubServer's data and
 * asserts what the screen and the server's store show afterwards. The tests cover the header,
 * paging ten rows at a time, pull to refresh, a page that fails and is retried, switching class,
 * choosing a first course, learning the next course, liking, collecting and reporting, and opening
 * a card by its type. The list's adapter position 0 is the header, so courses start at position 1
 * and the newest push comes first. Each test changes the store before or during a run, and
 * AppTestBase resets it.
 */
package com.pelrorio.youtu.classroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.CuorseDetails1Activity;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.classroom.activity.ReportActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.activity.AnswerActivity;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.activity.SelectCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubdevice.Device;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "课堂" tab (ClassRoom1Fragment) of user 1001: class 1 has pushes 501-504 (newest first), class 2 no course yet. */
public class ClassroomTabTest extends AppTestBase {

    @Test
    public void headerShowsClassUserDaysAndPercent() {
        // The end date is set 30 days from today, so the day counter in the header must show 30.
        StubServer.store().find("classes", "classID", "1").addProperty("termEndDate", LocalDate.now().plusDays(30).toString());
        Device d = startLoggedIn("1001");
        assertEquals("2024春季护理继续教育一班", text(d, "tev_tev"));
        assertEquals("2024春季护理继续教育一班", text(d, "tv_classroom_title"));
        assertEquals("李明", text(d, "tv_classroom_popname"));
        assertEquals(R.mipmap.icon_male, shadowOf(((ImageView) d.find("iv_classroom_sex")).getDrawable()).getCreatedFromResId());
        assertEquals("30", text(d, "tv_classroom_num"));
        assertEquals("25%", text(d, "tv_classroom_percent"));
        assertEquals("基础护理学", text(d, "tv_classroom_class_names"));
        // Position 1 is the newest push and position 2 the next one.
        assertEquals("基础护理学测试", text(card(d, 1), R.id.tv_class_footdetailone));
        assertEquals("护患沟通技巧", text(card(d, 2), R.id.tv_class_footdetailone));
    }

    @Test
    public void listLoadsTenAtATimeAndPullRefreshes() {
        // With the eight extra pushes class 1 has twelve courses, so the first page is ten rows
        // and the second holds two.
        addEightPushes();
        Device d = startLoggedIn("1001");
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        // Each scroll may or may not reach the end of the list, so it retries up to 40 times until
        // the second page has arrived.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 13; i++) d.scroll("recyclerView");
        assertEquals(1 + 12, list.getAdapter().getItemCount());

        // Marking one more push as learned lets the refresh show that the header's percent is read
        // again from the server.
        StubServer.store().find("pushes", "pushID", "504").addProperty("learnStatus", "1");
        list.scrollToPosition(0);
        d.advance(100);
        d.pull("recyclerView");
        // A pull reloads from the first page, so the list drops back to header plus ten rows.
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        assertEquals("50%", text(d, "tv_classroom_percent"));
    }

    @Test
    public void loadMoreAnsweredWithAnErrorCodeFailsAndLoadsOnTheNextSwipe() {
        addEightPushes();
        Device d = startLoggedIn("1001");
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        // The server no longer knows the class: the next page is answered with an error code.
        JsonObject c = StubServer.store().find("classes", "classID", "1");
        // Removing the class makes the next-page request fail; the same object is added back below
        // so the retry finds it again.
        StubServer.store().list("classes").remove(c);
        for (int i = 0; i < 40 && !"加载失败".equals(ShadowToast.getTextOfLatestToast()); i++) d.scroll("recyclerView");
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        StubServer.store().list("classes").add(c);
        // After the failure the next swipe still asks for the page that failed, and the list
        // reaches twelve courses.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 13; i++) d.scroll("recyclerView");
        assertEquals(1 + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void classSwitchShowsThatClassAndIsRememberedAcrossRestart() {
        Device d = startLoggedIn("1001");
        d.tap("bt_classroom_change");
        // The class is picked by tapping its name in the switch list.
        d.tap("2024秋季急救技能培训班");
        assertEquals("2024秋季急救技能培训班", text(d, "tev_tev"));
        assertEquals("2024秋季急救技能培训班", text(d, "tv_classroom_title"));
        assertNotNull(d.find("您还没有选课，点击去选课"));
        // The chosen class's position (index 1, the second class) is saved in the "storeage"
        // preferences.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("storeage", Context.MODE_PRIVATE).getInt("classIndex", 0));

        // startLoggedIn does not clear "storeage", so the new launch reads the saved index and
        // opens on the second class.
        Device again = startLoggedIn("1001");
        assertEquals("2024秋季急救技能培训班", text(again, "tev_tev"));
        assertNotNull(again.find("您还没有选课，点击去选课"));
    }

    @Test
    public void noCourseYetOpensSelectionAndTabReloadsAfter() {
        // Presets index 1 so the app opens on the class that has no course yet.
        RuntimeEnvironment.getApplication().getSharedPreferences("storeage", Context.MODE_PRIVATE).edit().putInt("classIndex", 1).commit();
        Device d = startLoggedIn("1001");
        d.tap("您还没有选课，点击去选课");
        assertTrue(d.current() instanceof SelectCourseActivity);
        // The selection screen gets the class's ID, here "2".
        assertEquals("2", d.current().getIntent().getStringExtra("classID"));
        d.tap("心肺复苏");
        d.tap("tv_bottom_confirm_btn");
        assertTrue(d.current() instanceof MainActivity);
        // Back on the main screen the tab has reloaded, so the prompt is gone and the chosen
        // course is shown.
        assertNull(d.find("您还没有选课，点击去选课"));
        assertEquals("心肺复苏", text(d, "tv_classroom_class_names"));
        assertEquals("胸外按压要领", text(card(d, 1), R.id.tv_class_footdetailone));
    }

    @Test
    public void learnNextShowsTheNextCourse() {
        Store s = StubServer.store();
        // Removing 504 and marking 502 and 503 learned leaves three pushes of class 1 and a "learn
        // next" button.
        s.list("pushes").remove(s.find("pushes", "pushID", "504"));
        s.find("pushes", "pushID", "502").addProperty("learnStatus", "1");
        s.find("pushes", "pushID", "503").addProperty("learnStatus", "1");
        Device d = startLoggedIn("1001");
        d.tap("学习下一条");
        assertEquals("基础护理学测试", text(card(d, 1), R.id.tv_class_footdetailone));
        // Three pushes were left, and learning next added one on the server, giving four.
        assertEquals(4, s.findAll("pushes", "userID", "1001").stream().filter(p -> "1".equals(Store.str(p, "classID"))).count());
        assertNull(d.find("学习下一条"));
    }

    @Test
    public void learnNextWithNoneLeftReloadsTheTab() {
        Store s = StubServer.store();
        s.list("pushes").remove(s.find("pushes", "pushID", "504"));
        s.find("pushes", "pushID", "502").addProperty("learnStatus", "1");
        s.find("pushes", "pushID", "503").addProperty("learnStatus", "1");
        Device d = startLoggedIn("1001");
        // The course is removed only after startup, so the button is shown but the request finds
        // no next course.
        s.list("courses").remove(s.find("courses", "courseID", "104"));
        d.tap("学习下一条");
        // "10005" counts as done: the tab reloads and now offers choosing the next big course.
        assertNull(d.find("学习下一条"));
        assertNotNull(d.find("新的课程可以选了，点击去选课"));
    }

    @Test
    public void likeTogglesAtOnceAndIsRecorded() {
        Device d = startLoggedIn("1001");
        View card = card(d, 2);
        // The count and icon change before any settle, so the toggle is shown at once, ahead of
        // the server's answer.
        card.findViewById(R.id.ll_agree_click).performClick();
        // card is fetched again because the row may be bound to a new view after the click.
        assertEquals("  (1)", text(card(d, 2), R.id.tv_list_agree));
        assertEquals(R.mipmap.ic_agree_selected, shadowOf(((ImageView) card(d, 2).findViewById(R.id.iv_list_agree)).getDrawable()).getCreatedFromResId());
        d.settle();
        // After the request has run, the store holds user 1001's like on message 603, and the
        // second click removes it.
        assertNotNull(like("likes", "603"));
        card(d, 2).findViewById(R.id.ll_agree_click).performClick();
        assertEquals("  (0)", text(card(d, 2), R.id.tv_list_agree));
        d.settle();
        assertNull(like("likes", "603"));
    }

    @Test
    public void moreSheetCollectsUncollectsAndReports() {
        Device d = startLoggedIn("1001");
        card(d, 2).findViewById(R.id.iv_classroom_chose).performClick();
        d.tap("收藏");
        // Each action of the sheet shows its own toast and changes user 1001's favorites record on
        // the server.
        assertTrue(d.screen().contains("toast: 您已收藏"));
        assertNotNull(like("favorites", "603"));
        card(d, 2).findViewById(R.id.iv_classroom_chose).performClick();
        d.tap("取消收藏");
        assertTrue(d.screen().contains("toast: 您已取消收藏"));
        assertNull(like("favorites", "603"));
        card(d, 2).findViewById(R.id.iv_classroom_chose).performClick();
        d.tap("举报");
        assertTrue(d.current() instanceof ReportActivity);
    }

    @Test
    public void cardOpensByTypeAndFormAndResultUpdatesIt() {
        Device d = startLoggedIn("1001");
        // Position 4 is the oldest push, an article, which opens the video or article detail
        // screen.
        tapCard(d, 4);  // an article (form 1)
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        assertEquals("文章", text(d, "tv_classinfo_mark1"));
        assertEquals(1 + 2, ((RecyclerView) d.find("recyclerView_cuorse")).getAdapter().getItemCount());  // its two comments
        d.back();

        // Another user's like is added on the server while the detail screen is closed, so the
        // card's count on return can only come from the refreshed data.
        JsonObject like = new JsonObject();
        like.addProperty("userID", "1003");
        like.addProperty("messageID", "602");
        StubServer.store().list("likes").add(like);
        tapCard(d, 3);
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        assertEquals("502", d.current().getIntent().getStringExtra("pushId"));
        d.back();
        // Leaving a course not yet learned asks for confirmation first.
        d.tap("确定");  // not learned yet: confirm leaving
        assertTrue(d.current() instanceof MainActivity);
        assertEquals("  (1)", text(card(d, 3), R.id.tv_list_agree));

        // Position 2 is an audio course and opens the audio detail screen.
        tapCard(d, 2);
        assertTrue(d.current() instanceof CuorseDetails1Activity);
        d.back();
        d.tap("确定");
        // Position 1, push 504, opens the answer screen.
        tapCard(d, 1);
        assertTrue(d.current() instanceof AnswerActivity);
        assertEquals("504", d.current().getIntent().getStringExtra("pushId"));
    }

    /** The list row at that adapter position (0 is the header), scrolled into view. */
    /** Eight more copies of push 501 for class 1, so the list has twelve courses: more than one page. */
    private static void addEightPushes() {
        // Each copy gets its own pushID (700 to 707) and its own unixTime.
        for (int i = 0; i < 8; i++) {
            JsonObject p = StubServer.store().find("pushes", "pushID", "501").deepCopy();
            p.addProperty("pushID", "70" + i);
            p.addProperty("unixTime", String.valueOf(1700000000000L + i));
            StubServer.store().list("pushes").add(p);
        }
    }

    private static View card(Device d, int position) {
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        // The holder for a position exists only once it is laid out, so the list is scrolled there
        // and the looper advanced before the lookup.
        list.scrollToPosition(position);
        d.advance(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapCard(Device d, int position) {
        // settle lets the tap's screen start and its requests finish before the caller asserts.
        card(d, position).performClick();
        d.settle();
    }

    private static JsonObject like(String list, String messageID) {
        for (JsonObject o : StubServer.store().findAll(list, "messageID", messageID)) {
            // Only records of user 1001 count; other users' likes on the same message are skipped.
            if ("1001".equals(Store.str(o, "userID"))) return o;
        }
        return null;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
