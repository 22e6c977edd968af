// Replacement of the list controller library (com.shizhefei.mvc, MVCHelper) for the members this app calls.
package com.shizhefei.mvc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Loads a list through a data source into an adapter: refresh, load-more when the list reaches its
 * end and the source has more, and the factory's loading/failed/empty views in place of the list.
 * A sync source runs on a worker thread; every answer is applied on the main thread, and answers of
 * a request that a newer one (or destory) replaced are dropped.
 */
public class MVCHelper<DATA> {
    private static ILoadViewFactory loadViewFactory = new DefaultLoadViewFactory();

    public static void setLoadViewFractory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View switchView;
    private final View loadingView;
    private final View failView;
    private final View emptyView;
    private View shownView;
    private IDataSource<DATA> dataSource;
    private IAsyncDataSource<DATA> asyncDataSource;
    private IDataAdapter<DATA> adapter;
    private Sender current;
    private boolean loadMoreFailed;
    private boolean destroyed;

    /** switchView is the view the load views stand in for. */
    protected MVCHelper(View switchView) {
        this.switchView = switchView;
        Context context = switchView.getContext();
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        };
        loadingView = loadViewFactory.madeLoadingView(context);
        failView = loadViewFactory.madeFailView(context);
        failView.setOnClickListener(retry);
        emptyView = loadViewFactory.madeEmptyView(context);
        emptyView.setOnClickListener(retry);
    }

    public void setDataSource(IDataSource<DATA> dataSource) {
        this.dataSource = dataSource;
        this.asyncDataSource = null;
    }

    public void setDataSource(IAsyncDataSource<DATA> asyncDataSource) {
        this.asyncDataSource = asyncDataSource;
        this.dataSource = null;
    }

    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.adapter = adapter;
        attachAdapter(adapter);
    }

    public IDataAdapter<DATA> getAdapter() {
        return adapter;
    }

    public void refresh() {
        if (dataSource instanceof IDataCacheLoader) {
            DATA cache = ((IDataCacheLoader<DATA>) dataSource).loadCache(adapter.isEmpty());
            if (cache != null) {
                adapter.notifyDataChanged(cache, true);
            }
        }
        if (adapter.isEmpty()) {
            show(loadingView);
        }
        loadMoreFailed = false;
        start(true);
    }

    public void destory() {
        destroyed = true;
        if (current != null) {
            current.cancel();
        }
        current = null;
    }

    /** Puts the adapter into the helper's list view. */
    protected void attachAdapter(IDataAdapter<DATA> adapter) {
    }

    /** Ends the widget's pull gesture once a request has answered. */
    protected void loadDone() {
    }

    /** Loads the next page when the list shows its last item (also right after a layout). */
    protected final AbsListView.OnScrollListener listEndWatcher = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                loadMoreFailed = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int footers = view instanceof ListView ? ((ListView) view).getFooterViewsCount() : 0;
            if (firstVisibleItem + visibleItemCount >= totalItemCount - footers) {
                loadMoreLater();
            }
        }
    };

    protected final RecyclerView.OnScrollListener recyclerEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                loadMoreFailed = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                loadMoreLater();
            }
        }
    };

    private void loadMoreLater() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean hasMore = asyncDataSource != null ? asyncDataSource.hasMore() : dataSource != null && dataSource.hasMore();
                if (adapter != null && !loadMoreFailed && (current == null || !current.running()) && hasMore) {
                    start(false);
                }
            }
        });
    }

    private void start(final boolean isRefresh) {
        if (destroyed) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        final Sender sender = new Sender(isRefresh);
        current = sender;
        if (asyncDataSource != null) {
            try {
                sender.handle = isRefresh ? asyncDataSource.refresh(sender) : asyncDataSource.loadMore(sender);
            } catch (Exception e) {
                sender.sendError(e);
            }
        } else {
            final IDataSource<DATA> source = dataSource;
            new Thread("MVCHelper") {
                @Override
                public void run() {
                    try {
                        sender.sendData(isRefresh ? source.refresh() : source.loadMore());
                    } catch (Exception e) {
                        sender.sendError(e);
                    }
                }
            }.start();
        }
    }

    private void onData(Sender sender, DATA data) {
        sender.answered = true;
        adapter.notifyDataChanged(data, sender.isRefresh);
        loadDone();
        show(adapter.isEmpty() ? emptyView : null);
    }

    private void onError(Sender sender, Exception e) {
        sender.answered = true;
        if (!sender.isRefresh) {
            // A failed page only blocks load-more until the next drag or refresh. This stub has no
            // load-more footer, unlike the library, whose footer shows the loading and failed
            // states and retries when it is tapped.
            loadMoreFailed = true;
        }
        loadDone();
        if (adapter.isEmpty()) {
            show(failView);
        } else {
            show(null);
            Toast.makeText(switchView.getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows view in place of switchView, or switchView again for null. */
    private void show(View view) {
        ViewGroup parent = (ViewGroup) switchView.getParent();
        if (view == shownView || parent == null) {
            return;
        }
        if (shownView != null) {
            parent.removeView(shownView);
        }
        shownView = view;
        if (view != null) {
            parent.addView(view, parent.indexOfChild(switchView), copy(switchView.getLayoutParams()));
        }
        switchView.setVisibility(view == null ? View.VISIBLE : View.GONE);
    }

    private static ViewGroup.LayoutParams copy(ViewGroup.LayoutParams lp) {
        if (lp instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) lp);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        }
        return new ViewGroup.LayoutParams(lp);
    }

    /** The answer channel of one request. */
    private class Sender implements ResponseSender<DATA> {
        final boolean isRefresh;
        RequestHandle handle;
        boolean answered;

        Sender(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        /** Running until its first answer, and while its request still runs (a source may send twice). */
        boolean running() {
            return !answered || handle != null && handle.isRunning();
        }

        void cancel() {
            if (handle != null) {
                handle.cancel();
            }
        }

        @Override
        public void sendData(final DATA data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (current == Sender.this) {
                        onData(Sender.this, data);
                    }
                }
            });
        }

        @Override
        public void sendError(final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (current == Sender.this) {
                        onError(Sender.this, e);
                    }
                }
            });
        }
    }

    /** Plain text load views, used until the app sets its own factory. */
    private static class DefaultLoadViewFactory implements ILoadViewFactory {
        @Override
        public View madeLoadingView(Context context) {
            return text(context, "正在加载…");
        }

        @Override
        public View madeFailView(Context context) {
            return text(context, "加载失败，点击重试");
        }

        @Override
        public View madeEmptyView(Context context) {
            return text(context, "暂无数据");
        }

        private static View text(Context context, String text) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            return view;
        }
    }
}
