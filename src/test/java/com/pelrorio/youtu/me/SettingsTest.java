package com.pelrorio.youtu.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.activity.PasswordChangeActivity;
import com.pelrorio.youtu.me.activity.SettingActivity;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: password change, pages, version check, feedback, logout. */
public class SettingsTest extends AppTestBase {

    /**
     * Logged in as 1001 and opened on Settings through the me tab.
     */
    private Device settings() {
        Device d = startLoggedIn("1001");
        d.tap("line_main_me");
        d.tap("ly_my_setting");
        return d;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordChangeLetsOnlyTheNewPasswordLogIn() {
        Device d = settings();
        d.tap("修改密码");
        d.type("edt_pw_old", "abc123");
        d.type("edt_pw_new", "xyz789");
        d.type("edt_pw_confirm", "xyz789");
        d.tap("tv_button_right");
        assertEquals("修改成功", toast());
        assertTrue(d.current() instanceof SettingActivity);

        // Logs out to show that only the new password works: abc123 keeps the login screen, and
        // xyz789 opens the main screen.
        d.tap("退出登录");
        d.tap("确定");
        assertTrue(d.current() instanceof RegisterActivity);
        d.type("et_register_name", "110101199003070038");
        d.type("et_register_pwd", "abc123");
        d.tap("tv_register_logo");
        assertTrue(d.current() instanceof RegisterActivity);
        d.type("et_register_pwd", "xyz789");
        d.tap("tv_register_logo");
        d.advance(1000);
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void passwordChangeChecks() {
        // Opens the password screen directly, with user 1001 set as logged in and no route through
        // Settings.
        MyApplication.flag = 0;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.setUserInfo(GsonControl.getBean(StubServer.store().find("users", "userID", "1001").toString(), UserInfo.class));
        Device d = new Device();
        d.launch(new Intent(app, PasswordChangeActivity.class), -1);
        // Each row holds old, new, confirm and the expected toast. Rows test, in order: empty
        // fields, a 5-character new password (under 6), a mismatched confirm, and a wrong old
        // password.
        String[][] cases = {{"", "", "", "请输入原密码"}, {"abc123", "", "", "请输入新密码"}, {"abc123", "xyz789", "", "请输入确认密码"},
                {"abc123", "xyz78", "xyz78", "新密码至少6位"}, {"abc123", "xyz789", "xyz788", "新密码和确认密码不一致"},
                {"abc124", "xyz789", "xyz789", "原密码错误"}};
        for (String[] c : cases) {
            d.type("edt_pw_old", c[0]);
            d.type("edt_pw_new", c[1]);
            d.type("edt_pw_confirm", c[2]);
            d.tap("tv_button_right");
            assertEquals(c[3], toast());
            assertTrue(d.current() instanceof PasswordChangeActivity);
        }
        // None of the refusals may change the stored password.
        assertEquals("abc123", StubServer.store().find("users", "userID", "1001").get("password").getAsString());
    }

    @Test
    public void pagesVersionCheckAndFeedback() {
        Device d = settings();
        String[][] pages = {{"操作指南", "user_zhinan_url"}, {"关于我们", "abuout_us_url"}};
        for (String[] p : pages) {
            d.tap(p[0]);
            assertTrue(d.current() instanceof WebActivity);
            assertEquals(p[0], ((TextView) d.find("tv_title")).getText().toString());
            // The expected URL is looked up from the app's string resource by name, so the check
            // follows the resource's value.
            int url = d.current().getResources().getIdentifier(p[1], "string", d.current().getPackageName());
            assertEquals(d.current().getString(url), d.current().getIntent().getStringExtra("url"));
            d.tap("rl_back_button");
        }

        d.tap("版本更新");
        assertEquals("已经是最新版本", toast());
        // Setting the stored versionInt to 5 turns the second check from the up-to-date toast into
        // the update dialog.
        StubServer.store().list("versions").get(0).getAsJsonObject().addProperty("versionInt", "5");
        d.tap("版本更新");
        assertTrue(d.screen().contains("发现新版本，建议您立即更新！"));
        d.tap("下次再说");

        d.tap("意见反馈");
        // An empty submission is refused before any feedback is stored.
        d.tap("提交");
        assertEquals("请输入反馈内容", toast());
        d.type("edt_feedback", "希望增加夜间模式");
        d.tap("提交");
        assertEquals("提交成功", toast());
        assertTrue(d.current() instanceof SettingActivity);
        // Submitted feedback is stored under the logged-in user's ID.
        JsonObject stored = StubServer.store().find("feedbacks", "userID", "1001");
        assertEquals("希望增加夜间模式", stored.get("content").getAsString());
    }

    @Test
    public void logoutClearsTokenAndSavedLogin() {
        Device d = settings();
        // The push token this device left on the server.
        JsonObject token = new JsonObject();
        token.addProperty("userID", "1001");
        token.addProperty("tokenID", "device-token-1");
        // Added after login so that logout has a token for this user to remove.
        StubServer.store().list("tokens").add(token);

        d.tap("退出登录");
        // Cancelling the dialog must leave the user on Settings.
        d.tap("取消");
        assertTrue(d.current() instanceof SettingActivity);
        d.tap("退出登录");
        d.tap("确定");
        assertTrue(d.current() instanceof RegisterActivity);
        assertNull(StubServer.store().find("tokens", "userID", "1001"));
        SharedPreferences record = RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE);
        // The keys hold empty strings after logout. If they had been removed, getString would
        // return the null default.
        assertEquals("", record.getString("state", null));
        assertEquals("", record.getString("id", null));

        // A fresh launch with the saved login cleared must end on the login screen.
        Device again = new Device();
        again.start();
        again.advance(6000);
        assertTrue(again.current() instanceof RegisterActivity);
    }
}
