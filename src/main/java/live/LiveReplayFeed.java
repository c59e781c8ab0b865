package live;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item of a live replay (playback); its exact type is the code in its common meta. */
public class LiveReplayFeed extends BaseFeed {
}
