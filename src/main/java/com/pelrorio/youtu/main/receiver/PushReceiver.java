/*
 * Forwards push events as an app broadcast with extras type and data: a successful registration
 * sends type "1" with the device token, and a text message sends type "2" with its content.
 */
package com.pelrorio.youtu.main.receiver;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * 信鸽推送接收：注册结果（type 1，data 为 token）和透传消息（type 2，data 为内容）转发给 MainActivity
 */
public class PushReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
        // A failed registration, with a non-zero errorCode, sends nothing.
        if (errorCode == 0) {
            send(context, "1", result.getToken());
        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        send(context, "2", message.getContent());
    }

    private void send(Context context, String type, String data) {
        context.sendBroadcast(new Intent("com.android.test.receive.youtu").putExtra("type", type).putExtra("data", data));
    }
}
