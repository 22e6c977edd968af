package com.tencent.android.tpush;

// Plain stand-in for the XG push service (com.tencent.android.tpush): there is no push server, so
// registering gives this device's token, made once on the device (a random UUID kept in preferences),
// and answers onSuccess with it on the main thread.

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String saved = prefs.getString("token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", saved).apply();
        }
        final String token = saved;
        if (XGPushConfig.debug) {
            Log.d("XGPush", "device token " + token);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(token, 0);
                }
            });
        }
    }
}
