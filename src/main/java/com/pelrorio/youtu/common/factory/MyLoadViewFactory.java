package com.pelrorio.youtu.common.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrorio.youtu.ningjiao.R;
import com.shizhefei.mvc.ILoadViewFactory;

/**
 * The app's load views for MVCHelper. The empty view follows the type set before a helper is built:
 * 1 message lists, 2 lesson lists, 0 anything else.
 */
public class MyLoadViewFactory implements ILoadViewFactory {
    /**
     * Read each time an empty view is made; values other than 1 and 2 keep the layout's own text.
     */
    private int showEmptyType = 0;

    public void setShowEmptyType(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    @Override
    public View madeLoadingView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.load_loading, null);
    }

    @Override
    public View madeFailView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.load_fail, null);
    }

    @Override
    public View madeEmptyView(Context context) {
        // The root of load_empty must be a TextView, or this cast fails.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.load_empty, null);
        if (showEmptyType == 1) {
            view.setText("暂无消息");
        } else if (showEmptyType == 2) {
            view.setText("暂无课程");
        }
        return view;
    }
}
