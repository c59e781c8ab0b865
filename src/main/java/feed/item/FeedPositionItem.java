/*
 * Wraps a BaseFeed with a final int position; the class is not final, so it can be subclassed.
 */
package feed.item;

import com.kwai.framework.model.feed.BaseFeed;

import wrapper.BaseFeedWrapper;

public class FeedPositionItem extends BaseFeedWrapper<BaseFeed> {

    public final int position;

    public FeedPositionItem(BaseFeed raw, int position) {
        super(raw);
        this.position = position;
    }
}
