/*
 * Maps extra load-more slots after the last list item onto views held in a RecycledViewCache. Each
 * cached view gets one slot and a negative view type, -100 minus its index. isLoadMorePosition,
 * isLoadMoreViewType and createView agree because they use the same cache size and the same -100
 * offset. createView turns a type back into a pool key, fetches the view, falls back to a hidden
 * Space, and gives it RecyclerView layout params. Several methods first offer the call to
 * PatchProxy and use a patch's answer whenever it is not the PatchProxyResult.class marker.
 */
package app.loadmore.provider;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import component.PageState;
import appenv.AppEnv;
import kscc.list.adapter.ComponentHost;
import logging.ComponentLogger;
import observer.PageObserver;

public class LoadMoreHelper {
    // When set, created views get RecyclerView layout params.
    public boolean loadMoreEnabled = true;
    public final PageState pageState;
    public final RecyclerView.Adapter adapter;
    public final RecycledViewCache viewPool;
    public final Set<WeakReference<PageObserver>> listeners = new HashSet<>();

    /**
     * Views are keyed by consecutive ints from 0 in the order given, so key i matches view type
     * -100 - i.
     */
    public static class RecycledViewCache {
        public final SparseArray<View> views = new SparseArray<>();
        public int nextKey = 0;

        public RecycledViewCache() {
            this(null);
        }

        /**
         * A null list leaves the cache empty, which makes every load-more check in the helper
         * false.
         */
        public RecycledViewCache(List<View> views) {
            if (views != null) {
                for(View v: views) {
                    this.views.put(this.nextKey++, v);
                }
            }
        }

        public int size() {
            Object result = PatchProxy.apply(null, this, RecycledViewCache.class, "7");
            if (result != PatchProxyResult.class) return ((Number)result).intValue();
            return this.views.size();
        }
    }

    public LoadMoreHelper(ComponentHost host) {
        super();
        this.pageState = host.getPageState();
        this.adapter = host.getAdapter();
        // Starts with an empty pool, so the helper reports no load-more slots until views are put
        // into viewPool.views.
        this.viewPool = new RecycledViewCache(null);
    }

    public boolean hasCachedViews() {
        Object result = PatchProxy.apply(null, this, LoadMoreHelper.class, "4");
        if (result != PatchProxyResult.class) return ((Boolean)result).booleanValue();
        return this.viewPool.size() > 0;
    }

    // 判断是否是load more卡片所在位置
    public boolean isLoadMorePosition(int position) {
        if (PatchProxy.isSupport(LoadMoreHelper.class)) {
            Object result = PatchProxy.applyOneRefs(position, this, LoadMoreHelper.class, "1");
            if (result != PatchProxyResult.class) return ((Boolean)result).booleanValue();
        }
        // Slots begin right after the last item. With 10 items and a non-empty cache, position 10
        // and every higher position count as load-more positions.
        return this.viewPool.size() > 0 && position > this.pageState.getPageList().getCount() - 1;
    }

    /** How many load-more slots follow the last item: one per cached view. */
    public int getConvertedViewCount() {
        return this.viewPool.size();
    }

    /** The view type of the load-more slot at the given index after the last item: -100, -101, ... */
    public int getViewType(int index) {
        return -100 - index;
    }

    public boolean isLoadMoreViewType(int viewType) {
        // Accepts exactly the types getViewType produces for indexes below the cache size. With 2
        // cached views, -100 and -101 pass, while -102 and -99 do not.
        return viewType <= -100 && viewType > -100 - this.viewPool.size();
    }

    public View createView(int viewType) {
        if (PatchProxy.isSupport(LoadMoreHelper.class)) {
            Object result = PatchProxy.applyOneRefs(viewType, this, LoadMoreHelper.class, "10");
            if (result != PatchProxyResult.class) return (View)result;
        }
        View view = null;
        ComponentLogger.getInstance().log("KsLoadMoreHelper ", "viewType: " + viewType);
        if (this.viewPool.size() != 0) {
            // Cached view lookup by type, patchable on the cache class.
            Object cached;
            // A patched cache lookup takes precedence; otherwise the view type is mapped back to
            // its pool key.
            if (PatchProxy.isSupport(RecycledViewCache.class)
                    && (cached = PatchProxy.applyOneRefs(viewType, this.viewPool, RecycledViewCache.class, "5")) != PatchProxyResult.class) {
                view = (View) cached;
            } else {
                // -100 - viewType inverts getViewType, so type -101 gives key 1. A type with no
                // entry yields null and falls through to the Space below.
                view = this.viewPool.views.get(-100 - viewType);
            }
            ComponentLogger.getInstance().log("KsLoadMoreHelper ", "curView is: " + (view == null));
        }

        if (view == null) {
            // 8 is View.GONE, so a missing view fills the slot without taking space or being
            // shown.
            view = new Space(AppEnv.getContext());
            view.setVisibility(8);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A view's existing layout params override
        // them, so a cached view keeps its own size.
        int width = -1;
        int height = -2;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            width = layoutParams.width;
            height = layoutParams.height;
        }

        // With loadMoreEnabled false, the view keeps whatever params it had, which may be null or
        // not RecyclerView params.
        if (this.loadMoreEnabled) {
            view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        }

        return view;
    }
}
