package com.pelrorio.youtu.classroom;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class W3ScratchTest extends AppTestBase {
    @Test
    public void look() {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.tap("bt_classroom_change");
        System.out.println(d.screen());
        d.tap("2024秋季急救技能培训班");
        System.out.println(d.screen());
    }
}
