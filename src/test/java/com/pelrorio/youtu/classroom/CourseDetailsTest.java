/*
 * Drives the course detail screens, for video or article and for audio, from the classroom tab or
 * by launching them with a pushId. It checks what they show, that watching, reading and listening
 * report a course learned, commenting, replying and deleting, liking and collecting, the counts
 * passed back on leaving, and how screens close when their course cannot be loaded.
 * openFromClassroom starts user 1001's session and taps a card by its title. Audio tests mix the
 * looper's clock with real sleeps, because the audio view's progress ticker is a real thread.
 * tickers finds those threads by class name.
 */
package com.pelrorio.youtu.classroom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.Audio2Activity;
import com.pelrorio.youtu.classroom.activity.AudioActivity;
import com.pelrorio.youtu.classroom.activity.CuorseDetails1Activity;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.classroom.activity.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course detail screens (video / article and audio): reading, playing, learning, comments, like, collect, leaving. */
public class CourseDetailsTest extends AppTestBase {

    @Test
    public void videoCourseShowsItsTextCountsAndCommentsTenAPage() {
        // Adds twelve comments on message 602 with commentIDs 901 to 912 and rising unixTime, so
        // the list holds more than one page of ten.
        for (int i = 1; i <= 12; i++) {
            StubServer.store().list("comments").add(JsonParser.parseString(String.format("{commentID:'9%02d',messageID:'602',classID:'1',"
                    + "commentType:'1',sendUserID:'1003',reviceUserID:'',contents:'第%d条',unixTime:'%d',createTime:'2024-03-02 10:00:00'}", i, i, 1709400000000L + i)));
        }
        Device d = openFromClassroom("无菌技术操作");
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        assertEquals("第二节 无菌操作", text(d, "tv_classinfo_detailone1"));
        assertEquals("观看无菌操作的完整流程。", text(d, "tv_class_datils_tv_id1"));
        // The count shows all twelve, while the list below shows only the first page.
        assertEquals("12", text(d, "tv_pinglun_num1"));
        RecyclerView list = (RecyclerView) d.find("recyclerView_cuorse");
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        // The first comment, with the smallest unixTime, shows only after the second page loads,
        // so the list puts newest first.
        for (int i = 0; i < 20 && d.find("第1条") == null; i++) d.scroll("recyclerView_cuorse");
        assertEquals(1 + 12, list.getAdapter().getItemCount());
        assertNotNull(d.find("第1条"));
    }

    @Test
    public void playingTheVideoToItsEndReportsTheCourseLearned() throws Exception {
        Device d = openFromClassroom("无菌技术操作");
        d.tap("iv_class_cuorse_details_video1");
        assertTrue(d.current() instanceof VideoPlayActivity);
        assertNotNull(d.find("无菌技术操作"));
        // The screen counts the time watched with the wall clock, the player stand-in plays on the looper's.
        Thread.sleep(120000);
        // Together with the real sleep, this lets the video play to its end and the screen return
        // to the course details.
        d.advance(151000);
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        // Learning is written to the server's push record, and the details screen's learned count
        // shows it.
        assertEquals("1", Store.str(push("502"), "learnStatus"));
        assertEquals("1", text(d, "tv_yixue_num1"));
    }

    @Test
    public void unlearnedArticleIsReportedLearnedWhenItsTimerRunsOut() {
        // Marks 501 not learned so that opening it starts the reading timer.
        push("501").addProperty("learnStatus", "0");
        Device d = startLoggedIn("1001");
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CuorseDetailsActivity.class).putExtra("pushId", "501"), -1);
        // At 59 seconds nothing is reported yet; two seconds later the push is learned, so the
        // timer ends in between.
        d.advance(59000);
        assertEquals("0", Store.str(push("501"), "learnStatus"));
        d.advance(2000);
        assertEquals("1", Store.str(push("501"), "learnStatus"));
        // The count shows 2: this report and one already on the server.
        assertEquals("2", text(d, "tv_yixue_num1"));
    }

    @Test
    public void audioCoursePlaysPausesAndIsLearnedAtItsEndThenTakesComments() throws Exception {
        Device d = openFromClassroom("护患沟通技巧");
        assertTrue(d.current() instanceof CuorseDetails1Activity);
        // The total length is read when the screen opens, before playing starts.
        assertEquals("02:30", text(d, "tv_allTime"));
        d.tap("img_play");
        tick(d, 30000);
        assertEquals("00:30", text(d, "tv_nowTime"));
        d.tap("img_play");
        // The second tap pauses, so 30 more seconds leave the position at 00:30.
        tick(d, 30000);
        assertEquals("00:30", text(d, "tv_nowTime"));
        d.tap("img_play");
        // Playing again for 91 seconds gives 30 + 91 = 121 seconds, shown as 02:01, and by then
        // the course is reported learned.
        tick(d, 91000);
        assertEquals("02:01", text(d, "tv_nowTime"));
        assertEquals("1", Store.str(push("503"), "learnStatus"));
        assertEquals("1", text(d, "tv_yixue_num1"));
        // Commenting is allowed now that the course is learned.
        d.tap("ll_classdetails_comment_cuorse");
        d.type("et_pinglun", "听完了");
        d.send("et_pinglun");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        d.scroll("recyclerView_cuorse");
        assertNotNull(d.find("听完了"));
        d.back();
        // Back on the classroom card, the study and comment counts each show one.
        assertEquals("  (1)", text(d, "tv_list_study"));
        assertEquals("  (1)", text(d, "tv_list_comment"));
    }

    @Test
    public void commentReplyAndDeleteOwnComment() {
        Device d = startLoggedIn("1001");
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CuorseDetailsActivity.class).putExtra("pushId", "501"), -1);
        d.tap("ll_classdetails_comment_cuorse");
        d.type("et_pinglun", "新的评论");
        d.send("et_pinglun");
        // The count goes from the two stored comments to three.
        assertEquals("3", text(d, "tv_pinglun_num1"));
        d.scroll("recyclerView_cuorse");
        assertNotNull(d.find("新的评论"));
        // Tapping another user's comment starts a reply, and the hint names that comment's sender.
        d.tap("同意，血压那部分尤其有用。");
        assertEquals("@赵强", ((EditText) d.find("et_pinglun")).getHint().toString());
        d.type("et_pinglun", "谢谢回复");
        d.send("et_pinglun");
        JsonObject reply = StubServer.store().find("comments", "contents", "谢谢回复");
        // The reply is stored as type 2, addressed to comment 802's sender.
        assertEquals("2", Store.str(reply, "commentType"));
        assertEquals("1003", Store.str(reply, "reviceUserID"));
        assertEquals("802", Store.str(reply, "commentedID"));
        assertNotNull(d.find("赵强:"));
        // The reply also creates a notice for the receiver.
        JsonObject notice = StubServer.store().find("notices", "commentID", Store.str(reply, "commentID"));
        assertEquals("4", Store.str(notice, "noticeType"));
        assertEquals("1003", Store.str(notice, "receiveUserID"));
        // Tapping one's own comment offers deleting it, which is confirmed here.
        d.tap("新的评论");
        d.tap("确定");
        assertEquals("评论删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(d.find("新的评论"));
        assertNull(StubServer.store().find("comments", "contents", "新的评论"));
    }

    @Test
    public void likeAndCollectFromTheDetailScreen() {
        Device d = openFromClassroom("无菌技术操作");
        d.tap("ll_classdetails_like_cuorse");
        d.tap("ll_classdetails_collect_cuorse");
        // The like count goes 0 to 1 and back to 0 with the second tap.
        assertEquals("1", text(d, "tv_xihuan_num1"));
        assertTrue(mine("likes", "602"));
        assertTrue(!mine("favorites", "602")); // it was collected before
        d.tap("ll_classdetails_like_cuorse");
        assertEquals("0", text(d, "tv_xihuan_num1"));
        assertTrue(!mine("likes", "602"));
    }

    @Test
    public void leavingAnUnlearnedCourseAfterTheConfirmUpdatesTheClassroomCard() {
        Device d = openFromClassroom("护患沟通技巧");
        d.tap("ll_classdetails_like_cuorse");
        d.back();
        // The course is not learned, so the back key asks before leaving.
        assertNotNull(d.find("课程尚未学完，你确定退出吗？"));
        d.tap("确定");
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
        // The like made on the detail screen reaches the card, and its study count stays 0.
        assertEquals("  (1)", text(d, "tv_list_agree"));
        assertEquals("  (0)", text(d, "tv_list_study"));
    }

    @Test
    public void commentingNeedsTheCourseLearnedAndSomeText() {
        Device d = openFromClassroom("无菌技术操作");
        d.tap("ll_classdetails_comment_cuorse");
        // Message 602's course is not learned yet, so commenting is refused and no input box
        // opens.
        assertEquals("您还未学此课程，不能评论", ShadowToast.getTextOfLatestToast());
        assertNull(d.find("et_pinglun"));
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CuorseDetailsActivity.class).putExtra("pushId", "501"), -1);
        d.tap("ll_classdetails_comment_cuorse");
        d.send("et_pinglun");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // Push 501's message is 601; the empty send left its two comments unchanged.
        assertEquals(2, StubServer.store().findAll("comments", "messageID", "601").size());
    }

    @Test
    public void aReplyToOnesOwnCommentOnAnAudioCourseShowsOnlyTheSender() {
        // A reply whose sender and receiver are the same user (1003).
        StubServer.store().list("comments").add(JsonParser.parseString("{commentID:'910',messageID:'603',classID:'1',commentType:'2',"
                + "sendUserID:'1003',reviceUserID:'1003',commentedID:'',contents:'补充一点：先倾听。',unixTime:'1709500000000',createTime:'2024-03-04 10:00:00'}"));
        Device d = openFromClassroom("护患沟通技巧");
        assertTrue(d.current() instanceof CuorseDetails1Activity);
        for (int i = 0; i < 5 && d.find("补充一点：先倾听。") == null; i++) d.scroll("recyclerView_cuorse");
        assertNotNull(d.find("补充一点：先倾听。"));
        // Only the sender's name is shown: no "name:" prefix and no second name field.
        assertEquals("赵强", text(d, "tv_classdetails_comment_username1"));
        assertNull(d.find("赵强:"));
        assertNull(d.find("tv_classdetails_comment_usernames1"));
    }

    @Test
    public void backButtonOnAVideoCourseThatFailedToLoadJustCloses() {
        // Push 599 is unknown to the server, so the screen's details never load.
        Device d = openUnknownCourse(CuorseDetailsActivity.class);
        d.tap("rl_back_button");
        // Closes straight to the main screen, with no leave confirmation.
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backKeyOnAVideoCourseThatFailedToLoadJustCloses() {
        Device d = openUnknownCourse(CuorseDetailsActivity.class);
        d.back();
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backButtonOnAnAudioScreenThatFailedToLoadJustCloses() {
        Device d = openUnknownCourse(AudioActivity.class);
        d.tap("rl_back_button");
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backKeyOnAnAudioScreenThatFailedToLoadJustCloses() {
        Device d = openUnknownCourse(AudioActivity.class);
        d.back();
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backButtonOnTheAudioListScreenThatFailedToLoadJustCloses() {
        Device d = openUnknownCourse(Audio2Activity.class);
        d.tap("rl_back_button");
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backKeyOnTheAudioListScreenThatFailedToLoadJustCloses() {
        Device d = openUnknownCourse(Audio2Activity.class);
        d.back();
        assertEquals("MainActivity", d.current().getClass().getSimpleName());
    }

    @Test
    public void backKeyOnALearnedCourseInTheAudioScreenReturnsItsCounts() {
        Device d = startLoggedIn("1001");
        Activity a = d.launch(new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("pushId", "501"), -1);
        assertEquals("1", text(d, "tv_xihuan_num1"));
        d.back();
        // On leaving, a learned course hands back its learned and liked counts in the result
        // intent, as strings.
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("leared_count"));
        assertEquals("1", shadowOf(a).getResultIntent().getStringExtra("agreed_count"));
    }

    @Test
    public void backKeyOnALearnedCourseInTheAudioListScreenReturnsItsCounts() {
        Device d = startLoggedIn("1001");
        Activity a = d.launch(new Intent(RuntimeEnvironment.getApplication(), Audio2Activity.class).putExtra("pushId", "501"), -1);
        assertEquals("1", text(d, "tv_xihuan_num1"));
        d.back();
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("leared_count"));
        assertEquals("1", shadowOf(a).getResultIntent().getStringExtra("agreed_count"));
    }

    @Test
    public void pullingTheAudioListOfAWithdrawnCourseShowsTheErrorAndEndsTheRefresh() {
        Device d = startLoggedIn("1001");
        d.launch(new Intent(RuntimeEnvironment.getApplication(), Audio2Activity.class).putExtra("pushId", "501"), -1);
        d.advance(1000);
        // The push is removed after the list has loaded, so the pull's request finds no course.
        StubServer.store().list("pushes").remove(push("501"));
        d.pull("ptr_listview");
        d.advance(1000);
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        // The error answer must still end the refresh, or the spinner would stay.
        assertFalse(((PullToRefreshListView) d.find("ptr_listview")).isRefreshing());
    }

    @Test
    public void leavingThePlayingAudioCourseEndsItsProgressTicker() throws Exception {
        // Threads from earlier tests may still run, so the test compares against this snapshot
        // instead of an empty set.
        java.util.Set<Thread> before = tickers();
        Device d = openFromClassroom("护患沟通技巧");
        d.tap("img_play");
        tick(d, 3000);
        assertFalse(tickers().equals(before));
        d.back();
        d.tap("确定");
        // The ticker posts once a second, so a real pause lets it notice the screen is gone and
        // end.
        Thread.sleep(1500);
        assertEquals(before, tickers());
    }

    /** From the classroom tab: scrolls to the course's card and taps it. */
    private Device openFromClassroom(String title) {
        Device d = startLoggedIn("1001");
        // Scrolls until the card with that title is on screen, up to ten times.
        for (int i = 0; i < 10 && d.find(title) == null; i++) d.scroll("recyclerView");
        d.tap(title);
        d.advance(1000);
        return d;
    }

    /** Lets the audio play ms on; its progress ticker is a real thread posting once a second. */
    private static void tick(Device d, long ms) throws InterruptedException {
        d.advance(ms);
        // The real sleep lets the ticker thread post its next update, and settle then runs that
        // post on the main looper.
        Thread.sleep(1500);
        d.settle();
    }

    private static JsonObject push(String id) {
        return StubServer.store().find("pushes", "pushID", id);
    }

    private static boolean mine(String list, String messageID) {
        for (JsonObject o : StubServer.store().findAll(list, "messageID", messageID)) {
            if ("1001".equals(Store.str(o, "userID"))) return true;
        }
        return false;
    }

    /** Opens that detail screen for a push the server does not know, so its details never load. */
    private Device openUnknownCourse(Class<? extends Activity> screen) {
        Device d = startLoggedIn("1001");
        // 599 is not a push the server knows.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pushId", "599"), -1);
        return d;
    }

    /** The audio player's progress ticker threads still alive. */
    private static java.util.Set<Thread> tickers() {
        java.util.Set<Thread> out = new java.util.HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Matched by class name, so renaming the audio view's ticker class breaks this helper.
            if (t.isAlive() && t.getClass().getName().equals("com.pelrorio.youtu.common.widget.AudioView$Task")) out.add(t);
        }
        return out;
    }
}
