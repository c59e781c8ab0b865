/*
 * Wraps a BaseFeed together with a final int index that the caller supplies at construction and
 * that never changes afterward.
 */
package feed.item;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;

import wrapper.BaseFeedWrapper;

public final class FeedIndexItem extends BaseFeedWrapper<BaseFeed> {

    public final int index;

    public FeedIndexItem(@NonNull BaseFeed raw, int index) {
        super(raw);
        this.index = index;
    }

}
