package com.pelrorio.youtu.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.splash.activity.SplashActivity;

/**
 * Base of the app's screens: when the process was restarted without the splash screen
 * (MyApplication.flag still -1), it calls protectApp.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApplication.flag == -1) {
            protectApp();
        }
    }

    // 返回到起始页面: the splash screen logs in again from the saved record
    protected void protectApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so only the splash screen remains.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish() only queues closing; a subclass's onCreate still runs to its end after super
        // returns.
        finish();
    }
}
