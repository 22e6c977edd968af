package com.pelrorio.youtu.splash;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import org.junit.Test;

import stubdevice.Device;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void startWithoutSavedLoginShowsLogin() {
        Device d = new Device();
        d.start();
        d.advance(6000);
        System.out.println(d.screen());
        assertTrue(d.current() instanceof RegisterActivity);
    }
}
