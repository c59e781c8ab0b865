package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item recommending merchant users. */
public class MerchantRecommendUserFeed extends BaseFeed {
}
