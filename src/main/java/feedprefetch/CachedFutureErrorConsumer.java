package feedprefetch;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchCache;

import io.reactivex.functions.Consumer;

/** Waiting on a prefetched page failed: the future of the position is dropped so it is not waited on again. */
public final class CachedFutureErrorConsumer implements Consumer<Throwable> {
    private final PrefetchCache cache;
    private final int position;

    public CachedFutureErrorConsumer(PrefetchCache cache, int position) {
        this.cache = cache;
        this.position = position;
    }

    @Override
    public void accept(Throwable error) {
        cache.futures.remove(position);
    }
}
