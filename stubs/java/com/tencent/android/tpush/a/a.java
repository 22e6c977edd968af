package com.tencent.android.tpush.a;

// Plain stand-in for the XG push SDK's logger (com.tencent.android.tpush.a.a), the one member the
// committed service/c/ReportRunnable calls.

import android.util.Log;

public class a {
    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }
}
