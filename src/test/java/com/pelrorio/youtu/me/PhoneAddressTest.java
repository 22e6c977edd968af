/*
 * Launches PhoneActivity and UnitAddressActivity directly for a result, then checks toasts, the
 * countdown text, the stub server's user record and the result intent. Before each test, loggedIn
 * resets the static MyApplication.flag and loads user 1001 from the store through GsonControl. It
 * then builds a new Device, so both tests start from the same state.
 */
package com.pelrorio.youtu.me;

import android.app.Activity;
import android.content.Intent;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.me.activity.PhoneActivity;
import com.pelrorio.youtu.me.activity.UnitAddressActivity;
import com.pelrorio.youtu.me.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two screens a profile screen starts for a result (no caller is in the tree): phone number and unit address. */
public class PhoneAddressTest extends AppTestBase {

    private MyApplication app;
    private Device d;

    @Before
    public void loggedIn() {
        // flag is static, so it is reset here or it would carry over from an earlier test.
        MyApplication.flag = 0;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // The user comes from the stub store rather than a login screen, because these screens are
        // launched without one.
        app.setUserInfo(GsonControl.getBean(StubServer.store().find("users", "userID", "1001").toString(), UserInfo.class));
        d = new Device();
    }

    @Test
    public void changePhone() {
        // launch returns the activity, so its result code and intent can be read after it
        // finishes.
        Activity phone = d.launch(new Intent(app, PhoneActivity.class), 1);
        d.type("edt_phone", "13900139000");
        d.tap("tv_code");
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        // The countdown starts at 60 s; after a 30000 ms advance the text reads 30s.
        assertEquals("60s后重发", text(d, "tv_code"));
        d.advance(30000);
        assertEquals("30s后重发", text(d, "tv_code"));

        String code = StubServer.store().find("checkCodes", "mobile", "13900139000").get("checkCode").getAsString();
        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        d.type("edt_code", code.equals("0000") ? "1111" : "0000");
        d.tap("tv_change_confirm");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the mobile number on the server unchanged.
        assertEquals("13800138001", StubServer.store().find("users", "userID", "1001").get("mobile").getAsString());
        // A further 31 s makes 61 s in total, past the 60 s countdown, so the button text resets.
        d.advance(31000);
        assertEquals("获取验证码", text(d, "tv_code"));

        // The code sent earlier is still accepted after the countdown has ended.
        d.type("edt_code", code);
        d.tap("tv_change_confirm");
        ShadowActivity result = shadowOf(phone);
        assertTrue(phone.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("13900139000", result.getResultIntent().getStringExtra("phone"));
        assertEquals("13900139000", StubServer.store().find("users", "userID", "1001").get("mobile").getAsString());
    }

    @Test
    public void unitAddressChecksAndResult() {
        Activity place = d.launch(new Intent(app, UnitAddressActivity.class).putExtra("city", "宁教市")
                .putExtra("area", "东城区").putExtra("address", "人民路1号"), 2);
        // The fields are prefilled from the launch extras.
        assertEquals("宁教市", text(d, "edt_place_city"));
        // Fields are cleared one at a time, so each toast can be tied to the single empty field.
        d.type("edt_place_area", "");
        d.tap("保存");
        assertEquals("请输入县市", ShadowToast.getTextOfLatestToast());
        d.type("edt_place_area", "西城区");
        d.type("edt_place_adddetail", "");
        d.tap("保存");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        d.type("edt_place_adddetail", "建设路2号");
        d.tap("保存");
        // Once every field is filled, the screen finishes with RESULT_OK and returns the new
        // values.
        assertTrue(place.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        assertEquals("西城区", shadowOf(place).getResultIntent().getStringExtra("area"));
        assertEquals("建设路2号", shadowOf(place).getResultIntent().getStringExtra("address"));
    }
}
