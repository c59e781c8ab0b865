package logpackage;

import com.velbeno.gifshow.log.model.FeedLogCtx;

/** What the player logs about the media it plays: its kind and the feed it came from. */
public class LogPackage {
    /** 2: a video, 5: music (of a picture feed). */
    public final int mediaType;
    public final FeedLogCtx feedLogCtx;
    public final String expTag;
    /** The ordinal of the photo's ad group (UNKNOWN's for no ad). */
    public final int adGroupType;
    public final int plcType;

    public LogPackage(int mediaType, FeedLogCtx feedLogCtx, String expTag, int adGroupType, int plcType) {
        this.mediaType = mediaType;
        this.feedLogCtx = feedLogCtx;
        this.expTag = expTag;
        this.adGroupType = adGroupType;
        this.plcType = plcType;
    }
}
