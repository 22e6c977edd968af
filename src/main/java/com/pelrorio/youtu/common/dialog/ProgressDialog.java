/*
 * Platform progress dialog set up as a horizontal bar with no title, which a touch outside the
 * dialog cannot dismiss.
 */
package com.pelrorio.youtu.common.dialog;

import android.content.Context;
import android.view.Window;

public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
    }
}
