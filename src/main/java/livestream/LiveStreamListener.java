/*
 * Callback set for a live-stream loader, told of changed stream id lists, loaded feeds,
 * loading-state changes and release.
 */
package livestream;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import java.util.List;

public interface LiveStreamListener {

    void onStreamIdsChanged(List<String> streamIds);

    void onFeedsLoaded(List<LiveStreamFeed> feeds);

    void onLoadingChanged(boolean isLoading);

    void release();
}
