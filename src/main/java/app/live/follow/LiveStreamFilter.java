/*
 * Predicate that keeps feed items whose live-stream flag fits the fetcher's media type. It reads
 * mediaType on each test, so a later setMediaType call changes the result.
 */
package app.live.follow;

import com.velbeno.gifshow.detail.jalratra.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Predicate;

public final class LiveStreamFilter implements Predicate {

    public final LiveFollowDataFetcher fetcher;

    @Override
    public final boolean test(Object o) {
        // Compare mediaType from fetcher with photo.isLiveStream()
        return (fetcher.mediaType == SlideMediaType.LIVE) == ((QPhoto) o).isLiveStream();
    }

    public LiveStreamFilter(LiveFollowDataFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
