package com.pelrorio.youtu.selectcourse;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class ScratchW5Test extends AppTestBase {
    @Test
    public void walk() {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.tap("lin_main_selectcourse");
        System.out.println(d.screen());
        d.tap("选课");
        System.out.println(d.screen());
    }
}
