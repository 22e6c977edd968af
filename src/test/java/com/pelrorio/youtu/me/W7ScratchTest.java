package com.pelrorio.youtu.me;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class W7ScratchTest extends AppTestBase {
    @Test
    public void explore() {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.tap("line_main_me");
        System.out.println(d.screen());
        for (String e : new String[]{"ly_my_score", "ly_my_setting"}) {
            d.tap(e);
            System.out.println(d.screen());
            d.tap("rl_back_button");
            System.out.println(d.screen());
        }
    }
}
