package com.tencent.android.tpush.service;

// Plain stand-in for the XG push service's background Service: there is no push connection to keep,
// so it only runs when started and does nothing else.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushServiceV3 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
