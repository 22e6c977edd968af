/*
 * Same restart guard as BaseActivity, for screens built on FragmentActivity: when the screen is
 * created with flag -1, the user is sent to the splash screen.
 */
package com.pelrorio.youtu.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.splash.activity.SplashActivity;

/**
 * BaseActivity for screens that hold support fragments.
 */
public class BaseActivity2 extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApplication.flag == -1) {
            protectApp();
        }
    }

    // 返回到起始页面
    protected void protectApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task drops every screen behind this one, so the app restarts from the
        // splash screen alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
