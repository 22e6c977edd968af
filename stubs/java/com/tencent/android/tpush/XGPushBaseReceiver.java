package com.tencent.android.tpush;

// Plain stand-in for the XG push service's receiver base class: the push service (XGPushManager) broadcasts
// a registration result or a text message to the app's manifest-declared subclass, which gets it through the
// two callbacks the app overrides.

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_FEEDBACK.equals(intent.getAction())) {
            // errorCode is always 0 (success) in this stub; the XG receiver also reports failures
            // through it.
            onRegisterResult(context, 0, new XGPushRegisterResult(intent.getStringExtra("token")));
        } else if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("content")));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);
}
