package com.pelrorio.youtu.classroom.bean;

import android.content.Context;
import android.util.AttributeSet;

import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;

/**
 * A ListView that shows all its rows, for use inside a scrolling parent.
 */
public class MyListView extends ListViewForScrollView {

    /**
     * Only the layout-inflation constructor exists, so this view is meant for XML layouts.
     */
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
