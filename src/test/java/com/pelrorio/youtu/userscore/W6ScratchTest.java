package com.pelrorio.youtu.userscore;

import com.pelrorio.youtu.AppTestBase;
import org.junit.Test;
import stubdevice.Device;

public class W6ScratchTest extends AppTestBase {
    @Test
    public void look() throws Exception {
        Device d = startLoggedIn("1001");
        for (int i = 0; i < 8 && !(d.current() instanceof com.pelrorio.youtu.main.activity.MainActivity); i++) d.advance(500);
        d.tap("基础护理学测试");
        System.out.println(d.screen());
        d.tap("35.0～36.0℃");
        System.out.println(d.screen());
        d.tap("下一题");
        System.out.println(d.screen());
        d.tap("确定");
        System.out.println(d.screen());
        d.tap("操作前洗手戴口罩");
        d.tap("下一题");
        d.tap("确定");
        System.out.println(d.screen());
        System.out.println(stubserver.StubServer.store().find("pushes", "pushID", "504"));
        d.tap("补考");
        System.out.println(d.screen());
        d.tap("补学");
        System.out.println(d.screen());
        d.back();
        System.out.println(d.screen());
        for (String id : new String[]{"502", "503"}) stubserver.StubServer.store().find("pushes", "pushID", id).addProperty("learnStatus", "1");
        d.tap("补考");
        System.out.println(d.screen());
        d.tap("36.0～37.0℃");
        d.tap("下一题");
        System.out.println(d.screen());
        d.tap("确定");
        System.out.println(d.screen());
        d.tap("操作前洗手戴口罩");
        d.tap("下一题");
        d.tap("确定");
        System.out.println(d.screen());
        System.out.println(stubserver.StubServer.store().find("pushes", "pushID", "504"));
        d.back();
        System.out.println(d.screen());
    }
}
