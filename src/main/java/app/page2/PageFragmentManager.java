/*
 * Connects a RecyclerFragment and its PagedList to MapHostView callbacks. refresh resets the list
 * when allowed. Each added view gets a PageLoadCallback registered on the list, which reports
 * first-page loading start, finish and error. The listeners map keeps each view's observer so
 * removeCallback can unregister the same one.
 */
package app.page2;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import loader.FansGroupEmitHandler;
import loader.MapHostView;
import list.paging.BasePresenter;
import list.paging.DataEvent;
import list.paging.PagedList;

public class PageFragmentManager implements FansGroupEmitHandler {
    @androidx.annotation.NonNull
    public final RecyclerFragment<?> fragment;
    @androidx.annotation.NonNull
    public final PagedList<?, ?> pageList;
    /**
     * Maps each view to its observer. Adding the same view twice replaces the map entry, but the
     * first observer stays registered on the page list.
     */
    public final Map<MapHostView, DataEvent> listeners = new HashMap();

    @Override
    public boolean refresh(boolean force) {
        if (PatchProxy.isSupport(PageFragmentManager.class)) {
            Object result = PatchProxy.applyOneRefs(Boolean.valueOf(force), this, PageFragmentManager.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // A refresh goes ahead when the fragment allows refreshing or force is true. Otherwise it
        // returns false without touching the list.
        if (!isRefreshEnabled() && !force) {
            return false;
        } else {
            PagedList<?, ?> listLoader = this.pageList;
            // The reset is skipped only when the list is a BasePresenter that is already loading
            // its first page. For example, force=true during a first-page load returns false and
            // does not reset again. Lists that are not BasePresenter are always reset.
            if (!(listLoader instanceof BasePresenter) || !((BasePresenter) listLoader).isFirstPage() || !((BasePresenter) this.pageList).isLoading()) {
                this.pageList.reset();
                return true;
            }
            return false;
        }
    }

    @Override
    public void addCallback(@androidx.annotation.NonNull MapHostView mapHostView) {
        if ((PatchProxy.applyVoidOneRefs(mapHostView, this, PageFragmentManager.class, "3"))) {
            return;
        }
        PageLoadCallback callback = new PageLoadCallback(mapHostView);
        this.listeners.put(mapHostView, callback);
        this.pageList.register(callback);
    }

    @Override
    public void removeCallback(@androidx.annotation.NonNull MapHostView mapHostView) {
        if ((PatchProxy.applyVoidOneRefs(mapHostView, this, PageFragmentManager.class, "4"))) {
            return;
        }
        // For a view that was never added, remove returns null and nothing is unregistered, so a
        // repeated removal does nothing.
        DataEvent observer = this.listeners.remove(mapHostView);
        if (observer != null) {
            this.pageList.unregister(observer);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        Object apply = PatchProxy.apply(null, this, PageFragmentManager.class, "1");
        // Uses the fragment's own refresh setting unless the PatchProxy call returns a value.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.fragment.isRefreshEnabled();
    }

    @SuppressLint({"CheckResult"})
    public PageFragmentManager(@androidx.annotation.NonNull RecyclerFragment<?> recyclerFragment, @androidx.annotation.NonNull PagedList<?, ?> listLoader) {
        this.fragment = recyclerFragment;
        this.pageList = listLoader;
    }
}
