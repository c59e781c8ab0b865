package invite;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item of a interest management, interest labels or invite card; its exact type is the code in its common meta. */
public class InterestFeed extends BaseFeed {
}
