package com.tencent.android.tpush;

// Plain stand-in for the XG push service's (com.tencent.android.tpush) configuration: only the debug
// switch, which makes registration log the device token.

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }
}
