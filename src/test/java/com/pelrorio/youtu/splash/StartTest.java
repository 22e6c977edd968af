package com.pelrorio.youtu.splash;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.register.activity.RegisterActivity;
import com.pelrorio.youtu.splash.activity.SplashActivity;

import org.junit.Test;

import stubdevice.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void startWithoutSavedLoginShowsLogin() {
        Device d = new Device();
        d.start();
        assertTrue(d.current() instanceof SplashActivity);
        d.advance(6000);
        assertTrue(d.current() instanceof RegisterActivity);
    }

    @Test
    public void startWithSavedLoginGoesToMainScreen() {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        assertTrue(d.current() instanceof MainActivity);
        assertEquals("李明", ((MyApplication) d.current().getApplication()).getUserInfo().getUserName());
    }
}
