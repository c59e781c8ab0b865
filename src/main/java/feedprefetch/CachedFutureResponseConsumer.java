package feedprefetch;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchCache;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import io.reactivex.functions.Consumer;

/** The page list has picked up the prefetched page of a position: its future and stored page are let go. */
public final class CachedFutureResponseConsumer implements Consumer<HomeFeedResponse> {
    private final PrefetchCache cache;
    private final int position;

    public CachedFutureResponseConsumer(PrefetchCache cache, int position) {
        this.cache = cache;
        this.position = position;
    }

    @Override
    public void accept(HomeFeedResponse response) {
        cache.futures.remove(position);
        cache.responses.remove(position);
    }
}
