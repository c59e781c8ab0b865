package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.model.CDNUrl;

/** The CDN copies a feed item plays from. */
public final class FeedCdnHelper {
    private FeedCdnHelper() {
    }

    /** The video URLs of the item's VideoMeta; null without feed or meta. */
    public static CDNUrl[] getCdnUrls(BaseFeed feed) {
        VideoMeta meta = feed == null ? null : feed.getModel(VideoMeta.class);
        return meta == null ? null : meta.mVideoUrls;
    }
}
