package com.pelrorio.youtu.register;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;
import stubserver.StubServer;

public class W1ScratchTest extends AppTestBase {
    @Test
    public void scratch() {
        Device d = new Device();
        d.start();
        d.advance(6000);
        System.out.println(System.currentTimeMillis() % 1000000 + " S1\n" + d.screen());
        d.tap("tv_register_logo");
        System.out.println(System.currentTimeMillis() % 1000000 + " S2\n" + d.screen());
        d.type("et_register_name", "110101199003070038");
        d.type("et_register_pwd", "abc12");
        d.tap("tv_register_logo");
        System.out.println(System.currentTimeMillis() % 1000000 + " S3\n" + d.screen());
        d.type("et_register_pwd", "wrong123");
        d.tap("tv_register_logo");
        System.out.println(System.currentTimeMillis() % 1000000 + " S4\n" + d.screen());
        d.tap("tv_register_deal");
        System.out.println(System.currentTimeMillis() % 1000000 + " S5\n" + d.screen());
        d.back();
        System.out.println(System.currentTimeMillis() % 1000000 + " S6\n" + d.screen());
        d.tap("tv_register_forgetpwd");
        d.advance(500);
        System.out.println(System.currentTimeMillis() % 1000000 + " S7\n" + d.screen());
        d.type("et_input_name", "李明");
        d.type("et_input_idcode", "110101199003070038");
        d.type("et_input_phone", "13800138001");
        System.out.println(System.currentTimeMillis() % 1000000 + " S8 " + d.find("tv_input_get").isClickable() + "\n" + d.screen());
        d.tap("tv_input_get");
        d.advance(2000);
        String code = stubserver.Store.str(StubServer.store().find("users", "userID", "1001"), "checkCode");
        System.out.println(System.currentTimeMillis() % 1000000 + " S9 code " + code + "\n" + d.screen());
        d.type("et_input_verify", "000000");
        d.tap("tv_button_right");
        System.out.println(System.currentTimeMillis() % 1000000 + " S10\n" + d.screen());
        d.type("et_input_verify", code);
        d.tap("tv_button_right");
        d.advance(500);
        System.out.println(System.currentTimeMillis() % 1000000 + " S11\n" + d.screen());
        d.type("edt_forget_pw_new", "newpass1");
        d.type("edt_forget_pw_confirm", "newpass1");
        d.tap("tv_button_right");
        System.out.println(System.currentTimeMillis() % 1000000 + " S12\n" + d.screen());
        d.type("et_register_pwd", "abc123");
        d.tap("tv_register_logo");
        System.out.println(System.currentTimeMillis() % 1000000 + " S13\n" + d.screen());
        d.type("et_register_pwd", "newpass1");
        d.tap("tv_register_logo");
        System.out.println(System.currentTimeMillis() % 1000000 + " S14\n" + d.screen());
    }
}
