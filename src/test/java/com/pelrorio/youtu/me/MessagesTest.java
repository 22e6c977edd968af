package com.pelrorio.youtu.me;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.activity.CommentMessageActivity;
import com.pelrorio.youtu.me.activity.MessageDetailAcitvity;
import com.pelrorio.youtu.me.activity.ReplyActvity;
import com.pelrorio.youtu.me.activity.SystemMessageActivity;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.ningjiao.R;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.realm.Realm;
import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTestBase {

    private Device d;

    /** Leaves the opened screens, as the tab fragments are shared by every MessageActivity. */
    @After
    public void leave() {
        // At most 5 backs, so a screen that never leads back to MainActivity cannot hang the
        // cleanup.
        for (int i = 0; i < 5 && d != null && !(d.current() instanceof MainActivity); i++) d.back();
    }

    /** The seed's system notice 901 (about push 501) and reply notice 902, both to user 1001. */
    private Device openMe() {
        d = startLoggedIn("1001");
        // The notice sync has to store 901 and 902 in Realm before the lists read them.
        d.advance(2500);
        d.tap("line_main_me");
        return d;
    }

    /** A copy of seed notice 902 (赵强's reply) with its own id and time. */
    private static void addReplyNotice(String id, long unixTime) {
        JsonObject n = StubServer.store().find("notices", "noticeID", "902").deepCopy();
        n.addProperty("noticeID", id);
        n.addProperty("unixTime", String.valueOf(unixTime));
        StubServer.store().list("notices").add(n);
    }

    private static ListAdapter rows(Device d, String listId) {
        return ((HeaderViewListAdapter) ((PullToRefreshListView) d.find(listId)).getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    /** The notice's isRead and isDelete in Realm, or null when it is not there. */
    private static String flags(String id) {
        Realm realm = Realm.getDefaultInstance();
        NoticeInfo n = realm.where(NoticeInfo.class).equalTo("noticeID", id).findFirst();
        // The read flag followed by the delete flag: "10" is read and kept, "11" is read and
        // deleted.
        String out = n == null ? null : n.getIsRead() + n.getIsDelete();
        realm.close();
        return out;
    }

    /** Waits for the list's worker-thread load (the Realm sources sleep 500 ms) to show n rows. */
    private void waitRows(Device d, String listId, int n) throws Exception {
        waitUntil(() -> d.find(listId) != null && rows(d, listId).getCount() == n);
        // The extra 100 ms lets the rows finish showing after the count matches.
        d.advance(100);
    }

    /** A finger's left swipe over the view (a row's SwipeMenuLayout). */
    private static void swipeLeft(Device d, View row) {
        // One gesture shares downTime t, with events 50 ms apart. It runs from 10 px inside the
        // right edge to 10 px from the left, so it covers nearly the whole row.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f, w = row.getWidth();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w / 2, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y, 0));
        // Gives the swipe time to settle before the revealed delete button is tapped.
        d.advance(500);
    }

    @Test
    public void messageCentreTabsListRepliesAndSystemNotices() throws Exception {
        // Eleven copies one minute apart, with ids 950 to 959 and then 9510. The copy for i = 10,
        // "9510", is the newest.
        for (int i = 0; i < 11; i++) addReplyNotice("95" + i, 1709300000000L + i * 60000L);
        Device d = openMe();
        d.tap("我的消息");
        waitRows(d, "pullToRefreshListView_comment", 10);
        ListAdapter replies = rows(d, "pullToRefreshListView_comment");
        // The newest reply comes first.
        assertEquals("9510", ((NoticeInfo) replies.getItem(0)).getNoticeID());
        for (int i = 0; i < 10; i++) d.scroll("pullToRefreshListView_comment");
        // 12 is the 11 copies plus seed notice 902, which is the oldest and so comes last.
        waitRows(d, "pullToRefreshListView_comment", 12);
        assertEquals("902", ((NoticeInfo) replies.getItem(11)).getNoticeID());
        // Showing the list marks 902 as read but does not delete it.
        assertEquals("10", flags("902"));
        assertNotNull(d.find("tv_comment_point"));

        d.tap("消息");
        waitRows(d, "pullToRefreshListView_message", 1);
        // The reply tab's dot goes away once the user switches to the "消息" tab.
        assertNull(d.find("tv_comment_point"));
        assertEquals("开课通知", ((NoticeInfo) rows(d, "pullToRefreshListView_message").getItem(0)).getNoticeTitle());
        assertNotNull(d.find("tv_message_point"));
    }

    @Test
    public void replyRowWithoutCommentedItemKeepsNoOldCommentText() throws Exception {
        for (int i = 0; i < 11; i++) addReplyNotice("95" + i, 1709300000000L + i * 60000L);
        // The oldest notice, the last row: a reply whose commented item is gone.
        addReplyNotice("960", 1709290000000L);
        StubServer.store().find("notices", "noticeID", "960").addProperty("beCommentID", "");
        Device d = openMe();
        d.tap("我的消息");
        waitRows(d, "pullToRefreshListView_comment", 10);
        for (int i = 0; i < 10; i++) d.scroll("pullToRefreshListView_comment");
        waitRows(d, "pullToRefreshListView_comment", 13);
        ListView list = ((PullToRefreshListView) d.find("pullToRefreshListView_comment")).getRefreshableView();
        String shown = null;
        // Only the visible rows have views, so the search checks those children alone.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (item instanceof NoticeInfo && "960".equals(((NoticeInfo) item).getNoticeID())) {
                shown = ((TextView) list.getChildAt(i).findViewById(R.id.tv_comment_text)).getText().toString();
            }
        }
        // The row must show empty text rather than text left from a reused row view.
        assertEquals("", shown);
    }

    @Test
    public void systemNoticeInTheTabOpensItsDetailAndIsRead() throws Exception {
        Device d = openMe();
        d.tap("我的消息");
        d.tap("消息");
        waitRows(d, "pullToRefreshListView_message", 1);
        d.tap("开课通知");
        assertTrue(d.current() instanceof MessageDetailAcitvity);
        String screen = d.screen();
        assertTrue(screen, screen.contains("tv_messages_top: 开课通知") && screen.contains("基础护理学已开课，请按时学习。")
                && screen.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1709251200000L))));
        d.tap("立即学习");
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        assertEquals("501", d.current().getIntent().getStringExtra("pushId"));
        d.back();
        d.back();
        // Opening the detail marks 901 as read.
        assertEquals("10", flags("901"));
        waitUntil(() -> d.find("tv_message_point") == null);

        swipeLeft(d, d.find("swipe_activity_item"));
        d.tap("img_shanchu");
        // Deleting a system notice removes it from Realm. Deleting a reply notice only sets its
        // delete flag (see 902's "11").
        assertNull(flags("901"));
        waitUntil(() -> d.find("开课通知") == null);
    }

    @Test
    public void systemMessagesAllReadAndSwipeDelete() throws Exception {
        JsonObject n = StubServer.store().find("notices", "noticeID", "901").deepCopy();
        n.addProperty("noticeID", "905");
        n.addProperty("noticeTitle", "考试通知");
        // 905 is newer than 901, so it is the first row and the one the swipe deletes.
        n.addProperty("unixTime", "1709337600000");
        StubServer.store().list("notices").add(n);
        Device d = openMe();
        d.tap("系统消息");
        assertTrue(d.current() instanceof SystemMessageActivity);
        waitRows(d, "pullToRefreshListView_message", 2);
        assertNotNull(d.find("tv_message_point"));

        d.tap("全部已读");
        assertEquals("10", flags("901"));
        assertEquals("10", flags("905"));
        waitUntil(() -> d.find("tv_message_point") == null);

        swipeLeft(d, d.find("swipe_activity_item"));
        d.tap("img_shanchu");
        assertNull(flags("905"));
        waitRows(d, "pullToRefreshListView_message", 1);
        // Only 901 remains.
        assertTrue(d.screen().contains("开课通知"));
    }

    @Test
    public void commentRowSheetRepliesShowsTheCourseAndDeletes() throws Exception {
        Device d = openMe();
        d.tap("互动消息");
        assertTrue(d.current() instanceof CommentMessageActivity);
        // Opening this screen marks 902 as read.
        assertEquals("10", flags("902"));
        waitRows(d, "pullToRefreshListView_message", 1);

        d.tap("tv_reply_top");
        d.tap("回复评论");
        assertTrue(d.current() instanceof ReplyActvity);
        assertTrue(d.screen().contains("(回复赵强...)"));
        d.back();
        d.tap("tv_reply_top");
        d.tap("查看详细");
        assertTrue(d.current() instanceof CuorseDetailsActivity);
        assertEquals("501", d.current().getIntent().getStringExtra("pushId"));
        d.back();
        d.back();

        d.tap("我的消息");
        waitRows(d, "pullToRefreshListView_comment", 1);
        d.tap("tv_reply_top");
        d.tap("删除");
        d.tap("确定");
        // The reply notice stays in Realm, marked as deleted.
        assertEquals("11", flags("902"));
        waitUntil(() -> d.find("暂无消息") != null);
    }

    @Test
    public void replyIsPostedToTheCourseAndTheOtherUser() throws Exception {
        Device d = openMe();
        d.tap("互动消息");
        waitRows(d, "pullToRefreshListView_message", 1);
        d.tap("tv_reply_button");
        d.tap("发布");
        // An empty reply is refused with a toast.
        assertTrue(d.screen().contains("toast: 请输入回复内容"));

        d.type("edt_reply", "谢谢 补充");
        d.tap("发布");
        assertTrue(d.screen().contains("toast: 发布成功"));
        assertTrue(d.current() instanceof CommentMessageActivity);
        JsonObject reply = null;
        for (JsonObject c : StubServer.store().findAll("comments", "messageID", "601")) {
            if ("谢谢 补充".equals(c.get("contents").getAsString())) reply = c;
        }
        assertEquals("1001", reply.get("sendUserID").getAsString());
        // The reply goes to the user who sent notice 902, and a notice of type "4" with the new
        // comment's id must reach that user.
        assertEquals("1003", reply.get("reviceUserID").getAsString());
        boolean noticed = false;
        for (JsonObject o : StubServer.store().findAll("notices", "receiveUserID", "1003")) {
            noticed |= "4".equals(o.get("noticeType").getAsString()) && reply.get("commentID").getAsString().equals(o.get("commentID").getAsString());
        }
        assertTrue(noticed);

        d.tap("tv_reply_top");
        d.tap("查看详细");
        // Scrolls up to 10 times until the new comment comes into view.
        for (int i = 0; i < 10 && d.find("谢谢 补充") == null; i++) d.scroll("recyclerView_cuorse");
        assertNotNull(d.find("谢谢 补充"));
    }
}
