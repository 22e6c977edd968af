/*
 * Robolectric tests of the main screen, driven through the Device and StubServer helpers of
 * AppTestBase. Each test starts a logged-in user, then taps, advances the clock, sends a push or
 * presses back. It then checks views, Realm rows, toasts, started services and intents that leave
 * the app. The notice, version and token checks come only after a 2500 ms advance from start. The
 * version tests edit the shared stub store before the user starts, so the store already holds the
 * raised version when startLoggedIn runs.
 */
package com.pelrorio.youtu.main;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.common.service.UpdateService;
import com.pelrorio.youtu.ningjiao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.realm.Realm;
import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestBase {

    /**
     * Text of the update prompt; find returning null for it means the dialog is not on screen.
     */
    private static final String NEW_VERSION = "发现新版本，建议您立即更新！";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tabShowsItsFragmentAndHighlightsItsIconAndWord() {
        Device d = startLoggedIn("1001");
        // Each row holds one tab's tap target, icon view and label view, in the same order as
        // fragments and selectedIcons, so index i ties all three together.
        String[][] tabs = {{"lin_main_selectcourse", "iv_menu_subject", "tv_menu_subject"},
                {"line_main_userscore", "iv_menu_period", "tv_menu_period"},
                {"line_main_me", "iv_menu_my", "tv_menu_my"},
                {"lin_main_classroom", "iv_menu_class", "tv_menu_class"}};
        int[] fragments = {R.id.framentsubject, R.id.framentschool, R.id.framentmy, R.id.framentclass};
        int[] selectedIcons = {R.mipmap.ic_menu_subject_selected, R.mipmap.ic_menu_period_selected, R.mipmap.ic_menu_my_selected, R.mipmap.ic_menu_class_selected};
        for (int i = 0; i < tabs.length; i++) {
            d.tap(tabs[i][0]);
            for (int f = 0; f < fragments.length; f++) {
                // Only the tapped tab's fragment is shown: isHidden is expected true for every
                // index f other than i.
                assertEquals(f != i, ((FragmentActivity) d.current()).getSupportFragmentManager().findFragmentById(fragments[f]).isHidden());
            }
            // getCreatedFromResId checks which resource the icon drawable was built from, not just
            // that some drawable is set.
            assertEquals(selectedIcons[i], shadowOf(((ImageView) d.find(tabs[i][1])).getDrawable()).getCreatedFromResId());
            assertEquals(app.getResources().getColor(R.color.app_color_green), ((TextView) d.find(tabs[i][2])).getCurrentTextColor());
            // Wraps to the tab tapped just before. For i = 0 it gives (0 + 4 - 1) % 4 = 3, the
            // last tab, which has not been tapped yet. For i = 2 it gives 1, the tab just left.
            int before = (i + tabs.length - 1) % tabs.length;
            assertEquals(app.getResources().getColor(R.color.bottom_menu_word_color), ((TextView) d.find(tabs[before][2])).getCurrentTextColor());
        }
    }

    @Test
    public void noticesAreStoredAndUnreadShowTheDotUntilMyTabOpens() {
        Device d = startLoggedIn("1001");
        // The notice sync only runs after the clock moves on, so Realm is read after this advance.
        d.advance(2500);
        Realm realm = Realm.getDefaultInstance();
        NoticeInfo reply = realm.where(NoticeInfo.class).equalTo("noticeID", "902").findFirst();
        assertEquals("0", reply.getIsRead());
        assertEquals("赵强", reply.getCommentInfo().getSendUserName());
        assertEquals("李明", reply.getCommentInfo().getReceiveUserName());
        assertEquals("生命体征的测量", reply.getBeCommentInfo().getTitle());
        // The count covers all of user 1001's unread notices, not only notice 902.
        assertEquals(2, realm.where(NoticeInfo.class).equalTo("receiveUserID", "1001").equalTo("isRead", "0").findAll().size());
        realm.close();
        assertNotNull(d.find("tv_my_point"));
        d.tap("line_main_me");
        // The dot was present before the tap and is gone after it, so opening the tab is what
        // clears it.
        assertNull(d.find("tv_my_point"));
    }

    @Test
    public void pushMessageSyncsAndShowsTheDotOnMyPage() {
        Device d = startLoggedIn("1003");
        d.tap("line_main_me");
        assertNull(d.find("tv_my_message_point"));
        // deepCopy keeps the seeded notice 901 unchanged when the copy gets a new id and receiver.
        JsonObject notice = StubServer.store().find("notices", "noticeID", "901").deepCopy();
        notice.addProperty("noticeID", "903");
        notice.addProperty("receiveUserID", "1003");
        StubServer.store().list("notices").add(notice);
        // The push alone must trigger the sync: Realm is read right after, with no clock advance.
        d.push("新课程已推送");
        Realm realm = Realm.getDefaultInstance();
        assertEquals("0", realm.where(NoticeInfo.class).equalTo("noticeID", "903").findFirst().getIsRead());
        realm.close();
        assertNotNull(d.find("tv_my_message_point"));
    }

    @Test
    public void newerVersionDownloadsTheUpdateAndOpensTheInstaller() throws Exception {
        // Raising versionInt of the first stored version before start makes the server report a
        // newer version, so the prompt appears.
        StubServer.store().list("versions").get(0).getAsJsonObject().addProperty("versionInt", "5");
        Device d = startLoggedIn("1001");
        d.advance(2500);
        d.tap("立即更新");
        assertNull(d.find(NEW_VERSION));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        // The last started service is the one the update tap started.
        Intent service = d.services.get(d.services.size() - 1);
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://aserver.example:8080/download/youtu.apk", service.getStringExtra("url"));
        Intent[] installer = new Intent[1];
        // The download runs in the background, so the device is settled repeatedly until an intent
        // leaves the app. The one-element array lets the lambda hand that intent out, because a
        // lambda cannot assign a local variable.
        waitUntil(() -> { d.settle(); return (installer[0] = d.outside.isEmpty() ? null : d.outside.get(0)) != null; });
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The installer's file must hold the same content as the file the stub server serves.
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/www/download/youtu.apk").toPath())),
                new String(Files.readAllBytes(new File(installer[0].getData().getPath()).toPath())));
    }

    @Test
    public void laterClosesTheVersionDialog() {
        StubServer.store().list("versions").get(0).getAsJsonObject().addProperty("versionInt", "5");
        Device d = startLoggedIn("1001");
        d.advance(2500);
        // The service count is taken before the tap, so the later check shows that "later" starts
        // no download.
        int services = d.services.size();
        d.tap("下次再说");
        assertNull(d.find(NEW_VERSION));
        assertEquals(services, d.services.size());
    }

    @Test
    public void equalVersionShowsNoDialog() {
        Device d = startLoggedIn("1001");
        d.advance(2500);
        assertTrue(d.current() instanceof MainActivity);
        assertNull(d.find(NEW_VERSION));
    }

    @Test
    public void pushTokenIsStoredForTheUser() {
        startLoggedIn("1001").advance(2500);
        JsonObject token = StubServer.store().find("tokens", "userID", "1001");
        assertEquals(MyApplication.getInstance().getToken(), token.get("tokenID").getAsString());
    }

    @Test
    public void backOnceShowsToastTwiceLeaves() {
        Device d = startLoggedIn("1001");
        d.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // One back press only warns; the activity is not finishing yet.
        assertFalse(d.current().isFinishing());
        d.back();
        // After the second press no activity is current.
        assertNull(d.current());
    }
}
