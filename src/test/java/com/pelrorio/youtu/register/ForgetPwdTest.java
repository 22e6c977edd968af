package com.pelrorio.youtu.register;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.register.activity.ChangePwdActivity;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgetPwdTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsReplaced() {
        Device d = LoginTest.loginScreen();
        d.tap("tv_register_forgetpwd");
        d.type("et_input_name", "李明");
        d.type("et_input_idcode", "110101199003070038");
        // The get-code button stays disabled until the phone number is entered as well.
        assertFalse(d.find("tv_input_get").isClickable());
        d.type("et_input_phone", "13800138001");
        d.tap("tv_input_get");
        // The code that was sent is read from the user's record on the stub server.
        String code = Store.str(StubServer.store().find("users", "userID", "1001"), "checkCode");
        d.type("et_input_verify", code);
        d.tap("tv_button_right");
        assertTrue(d.current() instanceof ChangePwdActivity);
        d.type("edt_forget_pw_new", "newpass1");
        d.type("edt_forget_pw_confirm", "newpass1");
        d.tap("tv_button_right");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof RegisterActivity);
        // After the reset the old password is refused.
        LoginTest.login(d, "110101199003070038", "abc123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        LoginTest.login(d, "110101199003070038", "newpass1");
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void theServerChecksTheSmsCodeWithTheReset() {
        Device d = LoginTest.loginScreen();
        d.tap("tv_register_forgetpwd");
        fillIn(d);
        d.tap("tv_input_get");
        // The code is read before the failed try. The second pass reuses it without asking for
        // another.
        String code = Store.str(StubServer.store().find("users", "userID", "1001"), "checkCode");
        d.type("et_input_verify", "000000");
        d.tap("tv_button_right");
        assertTrue(d.current() instanceof ChangePwdActivity);
        d.type("edt_forget_pw_new", "newpass1");
        d.type("edt_forget_pw_confirm", "newpass1");
        d.tap("tv_button_right");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused reset leaves the stored password unchanged.
        assertEquals("abc123", Store.str(StubServer.store().find("users", "userID", "1001"), "password"));
        // Back on the login page, the user opens the screen again and types the code the SMS brought.
        d.back();
        assertTrue(d.current() instanceof RegisterActivity);
        d.tap("tv_register_forgetpwd");
        fillIn(d);
        // No new code is requested. The code from the first request still works after a failed
        // try.
        d.type("et_input_verify", code);
        d.tap("tv_button_right");
        d.type("edt_forget_pw_new", "newpass1");
        d.type("edt_forget_pw_confirm", "newpass1");
        d.tap("tv_button_right");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", Store.str(StubServer.store().find("users", "userID", "1001"), "password"));
    }

    private static void fillIn(Device d) {
        d.type("et_input_name", "李明");
        d.type("et_input_idcode", "110101199003070038");
        d.type("et_input_phone", "13800138001");
    }
}
