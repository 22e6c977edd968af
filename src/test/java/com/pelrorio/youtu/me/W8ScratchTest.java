package com.pelrorio.youtu.me;

import com.pelrorio.youtu.AppTestBase;

import org.junit.Test;

import stubdevice.Device;

public class W8ScratchTest extends AppTestBase {

    @Test
    public void explore() {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://aserver.example:8080/youtu_encrypt/user/xx.do").openConnection();
            System.out.println("HTTP " + c.getResponseCode());
        } catch (Exception e) { e.printStackTrace(System.out); }
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.tap("line_main_me");
        System.out.println(d.screen());
        d.tap("我的消息");
        d.advance(2000);
        System.out.println(d.screen());
        d.tap("消息");
        d.advance(2000);
        System.out.println(d.screen());
        d.tap("开课通知");
        d.advance(1000);
        System.out.println(d.screen());
        d.back();
        d.back();
        d.tap("已学课程");
        d.advance(1000);
        System.out.println(d.screen());
        d.back();
        d.tap("未学课程");
        d.advance(1000);
        System.out.println(d.screen());
        d.back();
        d.tap("收藏课程");
        d.advance(1000);
        System.out.println(d.screen());
    }
}
