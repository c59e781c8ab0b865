/*
 * Builds string keys for feeds. The feed key joins the id with the id repeated for live streams,
 * and the user key puts the author's user id in front of that feed key.
 */
package app.feed;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@Deprecated
public class FeedKeys {
    public static String buildUserFeedKey(BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, FeedKeys.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        User user = feed.getModel(User.class);
        String userId = null;
        if (user != null) {
            userId = user.getId();
        }

        // Java string concatenation turns a missing User into the text "null", so a feed "abc"
        // with no user gives "null/abc_null".
        return userId + "/" + FeedKeys.buildFeedKey(feed);
    }

    public static String buildFeedKey(BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, FeedKeys.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        String liveStreamId = null;
        if (feed instanceof LiveStreamFeed) {
            liveStreamId = feed.getId();
        }
        // A non-live feed "abc" gives "abc_null", and a LiveStreamFeed "abc" gives "abc_abc".
        return feed.getId() + "_" + liveStreamId;
    }
}
