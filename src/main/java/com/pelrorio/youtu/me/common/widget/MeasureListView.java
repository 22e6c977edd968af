package com.pelrorio.youtu.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;

/**
 * A ListView that measures to the height of all its rows, so it shows them all inside a
 * ScrollView.
 */
public class MeasureListView extends ListViewForScrollView {

    /**
     * Only the layout-inflation constructor exists, so this view can only be created from XML.
     */
    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
