/*
 * Wraps a BaseFeed with no extra state, handing the feed straight to BaseFeedWrapper.
 */
package feed.item;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;

import wrapper.BaseFeedWrapper;

public final class FeedItem extends BaseFeedWrapper<BaseFeed> {

    public FeedItem(@NonNull BaseFeed raw) {
        super(raw);
    }

}
