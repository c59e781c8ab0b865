package player.build;

import com.velbeno.gifshow.log.model.FeedLogCtx;

import logpackage.VideoLogPackage;

/** The log package of a video played outside a feed: its media type, duration and business tag. */
public class DefaultBuildData extends VideoLogPackage {
    public DefaultBuildData(int mediaType, long duration, String tag, FeedLogCtx feedLogCtx) {
        super(mediaType, duration, null, feedLogCtx, tag, 0, 0);
    }
}
