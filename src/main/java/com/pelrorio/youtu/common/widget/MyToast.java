/*
 * Shows short toasts through one static Toast, cancelling the previous toast before showing a new
 * one so messages replace each other instead of queueing. The instance, context and toast are all
 * static, so every caller shares them.
 */
package com.pelrorio.youtu.common.widget;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    private static Toast toast = null;
    private static MyToast instance;
    private static Context mcontext;

    public static MyToast getToast(Context context) {
        // The cached instance is rebuilt whenever a different Context object is passed (reference
        // comparison), so the static context always follows the latest caller.
        if (instance == null || mcontext != context) {
            instance = new MyToast(context);
        }
        return instance;
    }

    public MyToast(Context context) {
        mcontext = context;
    }

    public void systemNotice(String text) {
        if (toast == null) {
            toast = Toast.makeText(mcontext, text, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(mcontext, text, Toast.LENGTH_SHORT);
            toast.setText(text);
        }
        toast.show();
    }

    public static void show(Context context, String msg) {
        if (instance == null || mcontext != context) {
            instance = new MyToast(context);
        }
        if (toast == null) {
            toast = Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        toast.show();
    }
}
