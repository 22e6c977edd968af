/*
 * Runnable that carries a SrvMessageManager, a context and a report type, and uses the type to
 * choose which manager call to make when run.
 */
package com.tencent.android.tpush.service.c;

import android.content.Context;

class ReportRunnable implements Runnable {

    final SrvMessageManager manager;
    Context context;
    int reportType = 0;

    public ReportRunnable(SrvMessageManager srvMessageManager, Context context, int reportType) {
        this.manager = srvMessageManager;
        this.context = context;
        this.reportType = reportType;
    }

    @Override
    public void run() {
        // A type of 1 calls access$5000 with a null third argument, 2 calls access$5800 with -1L,
        // and any other value, such as the default 0, only logs "unknown report type".
        switch (reportType) {
            case 1:
                SrvMessageManager.access$5000(manager, context, null);
                break;
            case 2:
                SrvMessageManager.access$5800(manager, context, -1L);
                break;
            default:
                com.tencent.android.tpush.a.a.h("SrvMessageManager", "unknown report type");
        }
    }
}
