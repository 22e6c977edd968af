package com.tencent.android.tpush.service.c;

// Plain stand-in for the XG push SDK's message manager, only what the committed ReportRunnable calls:
// its two report entries (accessors of private methods, as the SDK's compiled form names them). There is
// no push server, so a report only logs what it would send.

import android.content.Context;

import java.util.List;

public class SrvMessageManager {
    private static final String TAG = "SrvMessageManager";

    static void access$5000(SrvMessageManager manager, Context context, List<String> msgIds) {
        manager.reportAck(context, msgIds);
    }

    static void access$5800(SrvMessageManager manager, Context context, long since) {
        manager.reportSince(context, since);
    }

    // null means every unreported message.
    private void reportAck(Context context, List<String> msgIds) {
        com.tencent.android.tpush.a.a.h(TAG, "report ack of " + (msgIds == null ? "all messages" : msgIds));
    }

    // A negative time means from the last report on.
    private void reportSince(Context context, long since) {
        com.tencent.android.tpush.a.a.h(TAG, "report since " + (since < 0 ? "last report" : String.valueOf(since)));
    }
}
