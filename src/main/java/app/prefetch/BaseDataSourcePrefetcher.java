package app.prefetch;

import java.util.ArrayList;
import java.util.List;

import prefetch.core.PrefetchHelper;
import prefetch.params.PrefetchParams;

/**
 * Base of the prefetchers of a page's data: it holds the params, the items handed to the prefetch helper
 * and the page events a prefetcher reacts to; what prefetching an item means is the subclass's.
 */
public abstract class BaseDataSourcePrefetcher<T> {
    public final PrefetchParams params;
    public final List<T> prefetchList = new ArrayList<>();
    public final PrefetchHelper<T> prefetcher;
    private boolean destroyed;

    public BaseDataSourcePrefetcher(PrefetchParams params) {
        this.params = params;
        this.prefetcher = createPrefetchHelper();
    }

    public abstract PrefetchHelper<T> createPrefetchHelper();

    /** Loads one item's data ahead of its display. */
    public abstract void prefetchItem(T item);

    public abstract int getCurrentPosition();

    public abstract void prefetch(String reason);

    public abstract void onBackToResume();

    public abstract void onTabPageSelected();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onDetach();

    /** Order among the page's prefetchers (higher first). */
    public abstract int getPriority();

    public String getName() {
        return params.name != null ? params.name : getClass().getSimpleName();
    }

    /** Whether prefetching runs: the params enable it and the prefetcher is not destroyed. */
    public boolean checkEnablePrefetch() {
        return params.enabled && !destroyed;
    }

    public void onDestroy() {
        destroyed = true;
        prefetchList.clear();
        prefetcher.release();
    }
}
