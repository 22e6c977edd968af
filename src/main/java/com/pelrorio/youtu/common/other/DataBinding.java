package com.pelrorio.youtu.common.other;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Sets a view's image or text colour from a resource id (the bottom menu's selected state).
 */
public class DataBinding {

    public static void loadImageRes(ImageView imageView, int resId, Context context) {
        // The resource id must exist in this app, or Resources.NotFoundException is thrown.
        imageView.setImageDrawable(context.getResources().getDrawable(resId));
    }

    public static void loadTxtColor(TextView textView, int colorId, Context context) {
        textView.setTextColor(context.getResources().getColor(colorId));
    }
}
