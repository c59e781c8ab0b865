package livelog;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for live log reports.
 */
public final class LiveLogUtils {

    private LiveLogUtils() {
    }

    /** The feed's fields that every report of it carries. */
    public static Map<String, String> createFeedInfo(LiveStreamFeed feed) {
        Map<String, String> info = new HashMap<>();
        info.put("author_id", feed.mUser != null ? feed.mUser.mId : "");
        return info;
    }
}
