package com.pelrorio.youtu.classroom;

import android.content.Intent;

import com.pelrorio.youtu.AppTestBase;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubdevice.Device;

public class CourseDetailsTest extends AppTestBase {

    @Test
    public void scratch() {
        Device d = startLoggedIn("1001");
        System.out.println(d.screen());
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CuorseDetailsActivity.class).putExtra("pushId", "502").putExtra("learn", "0"), 1317);
        d.advance(1000);
        System.out.println(d.screen());
        d.tap("iv_class_cuorse_details_video1");
        System.out.println(d.screen());
        d.advance(151000);
        System.out.println(d.screen());
    }
}
