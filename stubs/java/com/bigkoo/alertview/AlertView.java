package com.bigkoo.alertview;

// Replacement of Android-AlertView (com.bigkoo.alertview) for the members the app calls: a dialog with
// a title, a message and a row of buttons; a tap dismisses it and reports the button's position.

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public enum Style {
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final LinearLayout buttons;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        if (msg != null) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            msgView.setTextSize(15);
            msgView.setTextColor(context.getResources().getColor(R.color.textColor_actionsheet_msg));
            msgView.setGravity(Gravity.CENTER);
            msgView.setPadding(0, pad / 2, 0, pad);
            root.addView(msgView);
        }
        buttons = new LinearLayout(context);
        root.addView(buttons);
        if (cancel != null) {
            addButton(cancel, CANCELPOSITION, 0xFF333333);
        }
        // The others array never becomes buttons in this stub, so only cancel and the destructive
        // texts can be tapped, while the library also shows the other buttons after the
        // destructive ones.
        int position = 0;
        if (destructive != null) {
            for (String text : destructive) {
                addButton(text, position++, 0xFFE53935);
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    private void addButton(String text, final int position, int color) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * The listener is ignored and never called in this stub, while the library's AlertView stores
     * it and calls onDismiss once the view has been dismissed.
     */
    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
