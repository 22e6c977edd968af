// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * MVCHelper over an ultra-ptr frame: pulling it refreshes; its content (a ListView or RecyclerView)
 * gets the adapter, and reaching its end loads more. Other content is left to the adapter itself.
 */
public class MVCUltraHelper<DATA> extends MVCHelper<DATA> {
    private final PtrClassicFrameLayout frame;
    private final View content;

    public MVCUltraHelper(PtrClassicFrameLayout frame) {
        super(frame);
        this.frame = frame;
        this.content = frame.getContentView();
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(listEndWatcher);
        } else if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(recyclerEndWatcher);
        }
    }

    @Override
    protected void attachAdapter(IDataAdapter<DATA> adapter) {
        if (content instanceof AbsListView && adapter instanceof ListAdapter) {
            ((AbsListView) content).setAdapter((ListAdapter) adapter);
        } else if (content instanceof RecyclerView && adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView) content).setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    @Override
    protected void loadDone() {
        if (frame.isRefreshing()) {
            frame.refreshComplete();
        }
    }
}
