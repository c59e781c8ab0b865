/*
 * Passes a feed to FeedPlaybackInfo.attachPhotoInfo, unless PatchProxy handles the call first and
 * it returns early.
 */
package app.feed;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.player2.FeedPlaybackInfo;

public class FeedHandler {

    public static void handleFeed(BaseFeed feed) {
        if (PatchProxy.applyVoidOneRefs(feed, null, FeedHandler.class, "1")) {
            return;
        }
        FeedPlaybackInfo.attachPhotoInfo(feed);
    }
}
