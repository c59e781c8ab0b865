/*
 * Wraps a BaseFeed with a mutable like count and label; each constructor sets only one of them, so
 * the other keeps its default of 0 or null.
 */
package feed.item;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.DalteNia;
import com.kwai.framework.model.feed.BaseFeed;

import feedmeta.FeedMetaLookup;
import wrapper.BaseFeedWrapper;

public final class FeedMetaItem extends BaseFeedWrapper<BaseFeed> {

    public int likeCount;
    public String label;

    public FeedMetaItem(@NonNull BaseFeed raw) {
        super(raw);
        // Read through FeedMetaLookup from the feed's DalteNia metadata.
        likeCount = FeedMetaLookup.getMetaValue(raw, DalteNia.class, DalteNia::getLikeCount);
    }

    public FeedMetaItem(@NonNull BaseFeed raw, String label) {
        super(raw);
        this.label = label;
    }
}
