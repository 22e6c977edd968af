/*
 * Bottom sheet built in steps: builder() inflates the layout and creates the dialog, addSheetItem
 * and delete append rows to the content layout, and show() displays it. builder() must run first,
 * because every other method uses the dialog or the layout it creates.
 */
package com.pelrorio.youtu.me.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorio.youtu.ningjiao.R;

/**
 * A sheet of choices at the bottom of the screen, with a cancel button.
 * Items are numbered from 1 in the order they are added.
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    /**
     * Counts the rows added by addSheetItem and gives each its number.
     */
    private int itemCount = 0;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row closes the sheet without calling any listener.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Pins the window to the bottom edge, at full width and at the height of its rows.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Call only after builder(), since it uses the dialog made there.
     */
    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param color null for the default blue
     */
    public ActionSheetDialog addSheetItem(final String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Numbers start at 1 and follow the order of addSheetItem calls; rows added by delete are
        // not counted.
        final int which = ++itemCount;
        TextView item = addItem(strItem, color == null ? SheetItemColor.Blue : color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss and gets the row's number and text.
                listener.onClick(which, strItem);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 删除: a red item whose listener decides whether the sheet closes.
     */
    public ActionSheetDialog delete(View.OnClickListener listener) {
        // Unlike addSheetItem, this row neither dismisses the sheet nor takes a number.
        addItem("删除", SheetItemColor.Red).setOnClickListener(listener);
        return this;
    }

    private TextView addItem(String text, SheetItemColor color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor(color.getName()));
        textView.setBackgroundColor(Color.WHITE);
        // 45 dp in pixels, e.g. 135 px at density 3.
        int height = (int) (45 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // 1 px gaps show the grey background as dividers
        params.topMargin = lLayout_content.getChildCount() > 0 ? 1 : 0;
        lLayout_content.addView(textView, params);
        return textView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    public enum SheetItemColor {
        /**
         * Hex colour strings that addItem passes to Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
