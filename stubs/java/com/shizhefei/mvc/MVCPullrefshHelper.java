// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** MVCHelper over a PullToRefresh list: pulling it refreshes, reaching its end loads more. */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {
    private final PullToRefreshListView listView;

    public MVCPullrefshHelper(PullToRefreshListView listView) {
        super(listView);
        this.listView = listView;
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }
        });
        listView.setOnScrollListener(listEndWatcher);
    }

    @Override
    protected void attachAdapter(IDataAdapter<DATA> adapter) {
        listView.setAdapter((ListAdapter) adapter);
    }

    @Override
    protected void loadDone() {
        listView.onRefreshComplete();
    }
}
