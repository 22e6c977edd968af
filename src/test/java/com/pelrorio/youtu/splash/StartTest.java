package com.pelrorio.youtu.splash;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.main.activity.MainActivity;

import org.junit.Test;

import stubdevice.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void startWithSavedLoginGoesToMainScreen() {
        Device d = startLoggedIn("1001");
        assertTrue(d.current() instanceof MainActivity);
        assertEquals("李明", ((MyApplication) d.current().getApplication()).getUserInfo().getUserName());
    }
}
