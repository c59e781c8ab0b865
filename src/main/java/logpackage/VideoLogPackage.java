package logpackage;

import com.velbeno.gifshow.log.model.FeedLogCtx;

/** The log package of a video: its duration and, when known, its QoS extra. */
public class VideoLogPackage extends LogPackage {
    public final long duration;
    public final String qosExtra;

    public VideoLogPackage(int mediaType, long duration, String qosExtra, FeedLogCtx feedLogCtx, String expTag,
            int adGroupType, int plcType) {
        super(mediaType, feedLogCtx, expTag, adGroupType, plcType);
        this.duration = duration;
        this.qosExtra = qosExtra;
    }
}
