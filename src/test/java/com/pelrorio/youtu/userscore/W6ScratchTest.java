package com.pelrorio.youtu.userscore;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class W6ScratchTest extends AppTestBase {
    @Test
    public void look() throws Exception {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.tap("成绩");
        d.advance(1500);
        System.out.println(d.screen());
    }
}
