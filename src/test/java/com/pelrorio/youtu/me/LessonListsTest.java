/*
 * Checks the learnt, not-learnt and favourite lesson lists under the me tab against the pushes and
 * favourites in the stub store. push clones seeded push 503 and overrides its ids, course, class,
 * status and time to add rows. rows counts list items through the list's header wrapper, so header
 * views are left out of the count.
 */
package com.pelrorio.youtu.me;

import android.widget.HeaderViewListAdapter;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;

import org.junit.Test;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LessonListsTest extends AppTestBase {

    /** User 1001 of classes 1 and 2: in class 1 push 501 is learnt, 502 and 503 are not; 502 is a favourite. */
    private Device openMe() {
        Device d = startLoggedIn("1001");
        d.tap("line_main_me");
        return d;
    }

    /** A push of the course to user 1001 as a new message of the class. */
    private static void push(String pushID, String courseID, String classID, String learnStatus, long unixTime) {
        // deepCopy leaves the seeded push 503 unchanged.
        JsonObject p = StubServer.store().find("pushes", "pushID", "503").deepCopy();
        p.addProperty("pushID", pushID);
        // The messageID is derived as "6" + pushID; for example 581 gives 6581, which the
        // class-sheet test uses for its favourite.
        p.addProperty("messageID", "6" + pushID);
        p.addProperty("courseID", courseID);
        p.addProperty("classID", classID);
        p.addProperty("learnStatus", learnStatus);
        p.addProperty("unixTime", String.valueOf(unixTime));
        StubServer.store().list("pushes").add(p);
    }

    private static int rows(Device d) {
        // getWrappedAdapter gives the adapter inside the header wrapper, so its count excludes
        // header and footer views.
        return ((HeaderViewListAdapter) ((PullToRefreshListView) d.find("pullToRefreshListView")).getRefreshableView().getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void learntAndNotLearntListsPageAndFollowLearning() throws Exception {
        // Adds eleven unlearnt pushes, 570 to 5710, of course 121 in class 1. Their times are 1 ms
        // apart in descending order, so their order is fixed.
        for (int i = 0; i < 11; i++) push("57" + i, "121", "1", "0", 1709000000000L - i);
        Device d = openMe();
        d.tap("未学课程");
        // Only 10 rows load before any scroll.
        assertEquals(10, rows(d));
        String screen = d.screen();
        assertTrue(screen, screen.contains("tv_courlisthave_toptxt: 护患沟通技巧") && screen.contains("tv_courlisthave_chaptername: 第三节 护患沟通")
                && screen.contains("tv_courlisthave_mark: 视频") && screen.contains("tv_list_study: （0）"));
        d.tap("护患沟通技巧");
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        // After 61 s on the detail screen and back, the tapped course no longer appears, while the
        // first page still holds 10 rows.
        d.advance(61000);
        d.back();
        assertEquals(10, rows(d));
        assertNull(d.find("护患沟通技巧"));
        for (int i = 0; i < 10; i++) d.scroll("pullToRefreshListView");
        // Scrolling loads the remaining rows: 12 not-learnt rows in all.
        assertEquals(12, rows(d));
        d.back();
        d.tap("已学课程");
        // Two learnt rows, one of them the course just studied.
        assertEquals(2, rows(d));
        assertNotNull(d.find("护患沟通技巧"));
    }

    @Test
    public void favouritesShowCollectedCoursesOfTheClass() {
        Device d = openMe();
        d.tap("收藏课程");
        assertEquals(1, rows(d));
        assertNotNull(d.find("无菌技术操作"));
        d.back();

        d.tap("已学课程");
        d.tap("生命体征的测量");
        // The collect control toggles: a first tap adds a favourite (count 2) and a second tap
        // removes it (count 1).
        d.tap("ll_classdetails_collect_cuorse");
        d.back();
        d.back();
        d.tap("收藏课程");
        assertEquals(2, rows(d));
        assertNotNull(d.find("生命体征的测量"));

        d.tap("生命体征的测量");
        d.tap("ll_classdetails_collect_cuorse");
        d.back();
        d.back();
        d.tap("收藏课程");
        assertEquals(1, rows(d));
        assertNotNull(d.find("无菌技术操作"));
    }

    @Test
    public void classSheetSwitchesTheClassOfAllThreeLists() {
        // A learnt push of course 211 in class 2, plus a favourite pointing at its message 6581,
        // gives class 2 one learnt row, one favourite row and no unlearnt rows.
        push("581", "211", "2", "1", 1725148800000L);
        JsonObject fav = new JsonObject();
        fav.addProperty("userID", "1001");
        fav.addProperty("messageID", "6581");
        StubServer.store().list("favorites").add(fav);
        Device d = openMe();
        String[][] screens = {{"已学课程", "胸外按压要领"}, {"未学课程", "暂无课程"}, {"收藏课程", "胸外按压要领"}};
        for (String[] s : screens) {
            d.tap(s[0]);
            d.tap("iv_right_button");
            d.tap("2024秋季急救技能培训班");
            String screen = d.screen();
            // A long class name is cut and shown with "..." in the title bar.
            assertTrue(screen, screen.contains("tv_title: 2024秋季急救技能...") && screen.contains(s[1]));
            d.back();
        }
    }
}
