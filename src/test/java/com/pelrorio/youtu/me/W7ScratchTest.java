package com.pelrorio.youtu.me;

import android.content.Intent;
import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.me.activity.PhoneActivity;
import com.pelrorio.youtu.me.activity.UnitAddressActivity;
import com.pelrorio.youtu.me.bean.UserInfo;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import stubdevice.Device;
import stubserver.StubServer;
import static org.robolectric.Shadows.shadowOf;

public class W7ScratchTest extends AppTestBase {
    public void phone() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.flag = 0;
        app.setUserInfo(GsonControl.getPerson(StubServer.store().find("users", "userID", "1001").toString(), UserInfo.class));
        Device d = new Device();
        android.app.Activity a = d.launch(new Intent(app, PhoneActivity.class), 5);
        System.out.println(d.screen());
        d.type("edt_phone", "13900139000");
        d.tap("tv_code");
        System.out.println(d.screen() + StubServer.store().list("checkCodes"));
        d.advance(30000);
        System.out.println(d.screen());
        d.type("edt_code", "0000");
        System.out.println(d.find("tv_change_confirm").isClickable());
        d.tap("tv_change_confirm");
        System.out.println(d.screen());
        d.advance(31000);
        System.out.println(d.screen());
        d.type("edt_code", StubServer.store().list("checkCodes").get(0).getAsJsonObject().get("checkCode").getAsString());
        d.tap("tv_change_confirm");
        System.out.println(d.screen() + shadowOf(a).getResultCode() + " " + shadowOf(a).getResultIntent() + StubServer.store().find("users", "userID", "1001"));
    }

    public void address() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.flag = 0;
        Device d = new Device();
        android.app.Activity a = d.launch(new Intent(app, UnitAddressActivity.class).putExtra("city", "宁教市").putExtra("area", "东城区").putExtra("address", "人民路1号"), 5);
        System.out.println(d.screen());
        d.type("edt_place_area", "");
        d.tap("tv_button_right");
        System.out.println(d.screen());
        d.type("edt_place_area", "西城区");
        d.type("edt_place_adddetail", "");
        d.tap("tv_button_right");
        System.out.println(d.screen());
        d.type("edt_place_adddetail", "建设路2号");
        d.tap("tv_button_right");
        System.out.println(d.screen() + shadowOf(a).getResultCode() + " " + shadowOf(a).getResultIntent().getExtras());
    }

    @Test
    public void logout() {
        Device d = startLoggedIn("1001");
        d.advance(1000);
        System.out.println(StubServer.store().list("tokens"));
        d.tap("tv_menu_my");
        d.tap("ly_my_setting");
        d.tap("tv_sets_exits");
        System.out.println(d.screen());
        d.tap("确定");
        System.out.println(d.screen());
        d.advance(2000);
        System.out.println(d.screen() + StubServer.store().list("tokens") + RuntimeEnvironment.getApplication().getSharedPreferences("record", 0).getAll());
        Device d2 = new Device();
        d2.start();
        d2.advance(6000);
        System.out.println(d2.screen());
    }
}
