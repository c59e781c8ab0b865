/*
 * Declares the store of prefetched home feed pages, keyed by int position.
 * PrefetchResponseConsumer fills it through putResponse as each prefetched page arrives, so that
 * the page can later be read back under the position it was fetched for.
 */
package feedprefetch;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import feedpage.FeedPageRequest;
import io.reactivex.Observable;

/** Prefetched home feed pages by position: pages being fetched, fetched pages waiting for pickup. */
public interface PrefetchRepository {
    void clear();

    void remove(int position);

    void markPrefetching(int position);

    Observable<HomeFeedResponse> getResponseObservable(int position);

    HomeFeedResponse takeResponse(int position);

    boolean isPrefetching(int position);

    HomeFeedResponse peekResponse(int position);

    void putResponse(int position, HomeFeedResponse response);

    void removeResponseIfLlsidMatches(int position, String llsid);

    void prefetch(int position, FeedPageRequest request, boolean forcePrefetch);
}
