package com.pelrorio.youtu.register;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    /** The app started from its launcher with no saved login: the login screen. */
    static Device loginScreen() {
        Device d = new Device();
        d.start();
        d.advance(6000);
        assertTrue(d.current() instanceof RegisterActivity);
        return d;
    }

    /**
     * Fills both fields and taps login; callers check the resulting toast or screen themselves.
     */
    static void login(Device d, String account, String password) {
        d.type("et_register_name", account);
        d.type("et_register_pwd", password);
        d.tap("tv_register_logo");
    }

    @Test
    public void loginSavesTheUserAndOpensMainScreen() {
        Device d = loginScreen();
        login(d, "110101199003070038", "abc123");
        assertTrue(d.current() instanceof MainActivity);
        SharedPreferences record = RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE);
        // The saved login keeps the user ID under id and the typed account under state.
        assertEquals("1001", record.getString("id", ""));
        assertEquals("110101199003070038", record.getString("state", ""));
    }

    @Test
    public void loginChecksAndRefusals() {
        Device d = loginScreen();
        // The checks fire in this order: empty account, then bad format (8 digits is neither an ID
        // number nor a phone number), empty password, under 6 characters, wrong password, and for
        // a known user the class check.
        d.tap("tv_register_logo");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login(d, "12345678", "abc123");
        assertEquals("请输入正确的身份证号或手机号", ShadowToast.getTextOfLatestToast());
        login(d, "13800138001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(d, "13800138001", "abc12");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        // The phone number is accepted as an account for the same user 1001 as the ID number.
        login(d, "13800138001", "abc124");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // User 1002 has no class: refused, stays on the login screen.
        login(d, "13800138002", "abc123");
        assertEquals("您还未分配任何班级，不能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof RegisterActivity);
        // Unticking the agreement turns the login button off.
        d.tap("iv_register_select");
        assertFalse(d.find("tv_register_logo").isClickable());
    }

    @Test
    public void agreementAndAboutOpenWebPages() {
        Device d = loginScreen();
        d.tap("tv_register_deal");
        assertTrue(d.current() instanceof WebActivity);
        // The agreement URL is fixed, and the page title is taken from the entry tapped.
        assertEquals("http://aserver.example:8080/youtu/agreement.html", d.current().getIntent().getStringExtra("url"));
        assertTrue(d.screen().contains("tv_title: 用户协议"));
        d.tap("rl_back_button");
        d.tap("tv_register_know");
        assertTrue(d.screen().contains("tv_title: 关于我们"));
    }
}
