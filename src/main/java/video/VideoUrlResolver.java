package video;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.model.CDNUrl;

/** Picks the URL a video plays from. */
public final class VideoUrlResolver {
    private VideoUrlResolver() {
    }

    /** The first URL of the video's main URLs; null when it has none. */
    public static CDNUrl resolve(VideoMeta meta) {
        return meta.mVideoUrls == null || meta.mVideoUrls.length == 0 ? null : meta.mVideoUrls[0];
    }
}
