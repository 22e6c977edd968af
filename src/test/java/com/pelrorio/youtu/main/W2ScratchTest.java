package com.pelrorio.youtu.main;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.DataUtil;
import org.junit.Test;
import stubdevice.Device;
import stubserver.StubServer;

public class W2ScratchTest extends AppTestBase {
    @Test
    public void look() throws Exception {
        String p = java.net.URLEncoder.encode(DataUtil.aesencrypt("{\"userId\":\"1001\",\"identifier\":\"110101199003070038\"}"), "UTF-8");
        java.net.URL u = new java.net.URL("http://aserver.example:8080/youtu_encrypt/user/get_user_detail.do?timePoint=1&paramData=" + p);
        System.out.println("RAW " + new String(u.openStream().readAllBytes(), "UTF-8"));
        Device d = new Device();
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        c.getSharedPreferences("record", 0).edit().putString("id", "1001").putString("state", "110101199003070038").commit();
        d.start();
        for (int i = 0; i < 12; i++) {
            d.advance(500);
            System.out.println(i + " " + d.current() + " " + ((MyApplication) c).getUserInfo());
        }
        System.out.println(d.screen());
        System.out.println("TOKENS " + StubServer.store().list("tokens"));
    }
}
