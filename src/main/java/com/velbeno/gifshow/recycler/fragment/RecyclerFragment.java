package com.velbeno.gifshow.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.smile.gifshow.annotation.provider.v2.Accessors;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.fragment.RefreshTipsHelper;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import adapter.PageHelper;
import app.page2.AccessorProvider;
import io.reactivex.Observable;
import list.paging.DataEvent;
import list.paging.PagedList;
import provider.SelectObservableProvider;
import widget.recycler.headerfooter.HeaderFooterAdapter;

/**
 * Base of the list pages: a RecyclerView under a pull-to-refresh layout, showing through a
 * header/footer adapter the items of a page list that it loads (first page on start and on pull,
 * the next page when scrolled near the end). Subclasses give the adapter and the page list.
 */
public abstract class RecyclerFragment<MODEL> extends LazyInitSupportedFragment {
    /** Items left below the last visible one when the next page is asked for. */
    public static final int LOAD_MORE_THRESHOLD = 3;

    static {
        // Injected code finds the page's adapter, page list, list, refresh layout and tips by name
        // and type through this binder.
        Accessors.getInstance().register(RecyclerFragment.class, new AccessorProvider());
    }

    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public HeaderFooterAdapter headerFooterAdapter;
    public PagedList<?, MODEL> pageList;
    public SelectObservableProvider tipsHelper;
    public plugin.PluginLoaderContext loaderContext;

    public final DataEvent pageListObserver = new DataEvent() {
        @Override
        public void onStartLoading(boolean firstPage, boolean fromCache) {
            if (tipsHelper != null) {
                tipsHelper.resetError();
                tipsHelper.setLoading(firstPage);
            }
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean fromCache) {
            refreshLayout.setRefreshing(false);
            if (tipsHelper != null) {
                tipsHelper.hideLoading();
                if (pageList.isEmpty()) {
                    tipsHelper.showPlaceholder();
                } else {
                    tipsHelper.hidePlaceholder();
                }
            }
        }

        @Override
        public void onDataModified(boolean reset) {
            headerFooterAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
            refreshLayout.setRefreshing(false);
            if (tipsHelper != null) {
                tipsHelper.hideLoading();
                tipsHelper.showError(firstPage, error);
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    };

    /** The adapter of the items; it reads them from getPageList(). */
    public abstract RecyclerView.Adapter onCreateAdapter();

    public abstract PagedList<?, MODEL> onCreatePageList();

    public RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** The page's tips (loading, empty, error), shown in the refresh layout; the adapter must be a PageHelper. */
    public SelectObservableProvider onCreateTipsHelper() {
        return new RefreshTipsHelper(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshLayout = new RefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        refreshLayout.setContentView(recyclerView);
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(onCreateLayoutManager());
        adapter = onCreateAdapter();
        headerFooterAdapter = new HeaderFooterAdapter(adapter);
        pageList = onCreatePageList();
        recyclerView.setAdapter(headerFooterAdapter);
        tipsHelper = onCreateTipsHelper();
        pageList.register(pageListObserver);
        refreshLayout.setEnabled(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && isNearEnd()) {
                    pageList.loadMore();
                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
        if (autoLoad()) {
            refresh();
        }
    }

    boolean isNearEnd() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        return last >= headerFooterAdapter.getItemCount() - 1 - LOAD_MORE_THRESHOLD;
    }

    /** Whether the first page is loaded as soon as the view is created. */
    public boolean autoLoad() {
        return true;
    }

    /** Loads the first page again. */
    public void refresh() {
        if (pageList != null) {
            pageList.reset();
        }
    }

    @Override
    public void onDestroyView() {
        if (pageList != null) {
            pageList.unregister(pageListObserver);
            pageList.release();
        }
        super.onDestroyView();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** The adapter set on the RecyclerView: the items' adapter with the header and footer views. */
    public HeaderFooterAdapter getHeaderFooterAdapter() {
        return headerFooterAdapter;
    }

    public PagedList<?, MODEL> getPageList() {
        return pageList;
    }

    public SelectObservableProvider getSelectObservableProvider() {
        return tipsHelper;
    }

    /** Loading more is enabled while the page list has more pages. */
    public PageHelper getPageHelper() {
        return () -> pageList != null && pageList.hasMore();
    }

    /** Whether a pull refreshes the list. */
    public boolean isRefreshEnabled() {
        return true;
    }

    /** Whether the tips stay shown over loaded content. */
    public boolean shouldKeepTips() {
        return false;
    }

    /** The id of this page instance in logs: its page name and instance hash. */
    public String getPageId() {
        return getPageName() + "#" + Integer.toHexString(System.identityHashCode(this));
    }

    /** Whether the list is the one in use now: its page is resumed and shown. */
    public ListStatus getListStatus() {
        return () -> isResumed() && isVisible();
    }

    /** The state of a list page. */
    public interface ListStatus {
        boolean isActive();
    }

    /** Whether the page's views and list are set up. */
    public boolean isReady() {
        return isAdded() && recyclerView != null && pageList != null;
    }

    public Observable<FragmentEvent> observeLifecycle() {
        return lifecycle();
    }
}
