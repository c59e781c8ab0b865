package com.kwai.component.homepage_interface.channel.model;

import app.feed.PhotoTypes;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.model.feed.BaseFeed;

/** A feed item of a channel page drawn from a server template. */
public class ChannelTemplateFeed extends BaseFeed {

    /** Makes PhotoTypes report channel template items as CHANNEL_TEMPLATE_FEED. */
    public static void registerPhotoTypeProvider() {
        PhotoTypes.registerPhotoTypeProvider(ChannelTemplateFeed.class, feed -> PhotoType.CHANNEL_TEMPLATE_FEED);
    }
}
