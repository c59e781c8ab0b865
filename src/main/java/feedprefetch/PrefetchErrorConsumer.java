package feedprefetch;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchCache;
import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchStatus;

import io.reactivex.functions.Consumer;

/**
 * A failed prefetch: its future and its prefetching flag are dropped, so the page list requests the page
 * itself and a later prefetch of the position may run again.
 */
public final class PrefetchErrorConsumer implements Consumer<Throwable> {
    private final PrefetchCache cache;
    private final int position;

    public PrefetchErrorConsumer(PrefetchCache cache, int position) {
        this.cache = cache;
        this.position = position;
    }

    @Override
    public void accept(Throwable error) {
        cache.futures.remove(position);
        cache.prefetchFlags.remove(position);
        PrefetchStatusManager.recordFinalStatus(position, PrefetchStatus.FAIL);
    }
}
