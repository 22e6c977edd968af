package com.tencent.android.tpush;

// Plain stand-in for the XG push service (com.tencent.android.tpush): there is no push server, so
// registering gives this device's token, made once on the device (a random UUID kept in preferences),
// and answers onSuccess with it on the main thread; the token and delivered messages also go to the app's
// manifest-declared XGPushBaseReceiver.

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(final Context context, final XGIOperateCallback callback) {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
                toReceiver(context, new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("token", token));
            }
        });
    }

    /** The push service delivering a text message to the app (the device's "push" command). */
    public static void deliver(Context context, String content) {
        toReceiver(context, new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra("content", content));
    }

    private static void toReceiver(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
