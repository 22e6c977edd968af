/*
 * Platform progress dialog set up as a spinner with no title, showing the app's wait message; a
 * touch outside the dialog cannot dismiss it.
 */
package com.pelrorio.youtu.common.dialog;

import android.content.Context;
import android.view.Window;

import com.pelrorio.youtu.ningjiao.R;

public class WaitDialog extends android.app.ProgressDialog {
    public WaitDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        // The message is read from the given context's resources, so the context must not be null.
        this.setMessage(context.getText(R.string.wait_dialog_title));
    }
}
