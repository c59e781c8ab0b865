package channel;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item of a channel page (rank or serial list); its exact type is the code in its common meta. */
public class ChannelFeed extends BaseFeed {
}
