/*
 * Builds a dialog from the select_dialog layout that shows the given text at 80% of the screen
 * width, and converts dp to pixels. The listener passed in is kept in a static field, so each new
 * dialog replaces the listener stored by the previous call.
 */
package com.pelrorio.youtu.selectcourse.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.ningjiao.R;

public class PriceDialog {
    private static Item1ClickListener itemClickListener = null;

    public static Dialog createLinesDialog(Context context, String neirong, Item1ClickListener clickListener) {
        itemClickListener = clickListener;
        final MyApplication me = (MyApplication) context.getApplicationContext();
        View v = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        final TextView tevBiaoti = v.findViewById(R.id.tev_biaoti);
        TextView tevNeirong = v.findViewById(R.id.tev_neirong);

        // The caller still has to call show() on the returned Dialog.
        final Dialog dialog = new Dialog(context, R.style.dialog_custom);
        //点击窗口外部或者按返回键弹窗消失
        dialog.setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Multiplying before dividing keeps integer precision: a 1080 px wide display gives 1080 *
        // 8 / 10 = 864 px.
        dialog.setContentView(v, new LinearLayout.LayoutParams(width * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));

        tevNeirong.setText(neirong);
        return dialog;
    }

    /**
     * 根据手机的分辨率从dp的单位 转成为px(像素)
     */
    public static int dp2px(Context ct, float dpValue) {
        float scale = ct.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 自定义dialogItem监听器
     */
    public interface Item1ClickListener {
        void onSureItemClick(String sureInfo);
    }
}
