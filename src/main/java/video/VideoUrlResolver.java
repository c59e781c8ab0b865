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

    /** The video's urls to play; null without meta. */
    public static CDNUrl[] getUrlsFromMeta(VideoMeta meta) {
        return meta == null ? null : meta.mVideoUrls;
    }

    /** The urls to fall back on: the video's urls, or none. */
    public static CDNUrl[] getDefaultUrls(VideoMeta meta) {
        return meta == null || meta.mVideoUrls == null ? new CDNUrl[0] : meta.mVideoUrls;
    }

    /** Whether the video is played as a simulated live stream. */
    public static boolean isSimulateLive(VideoMeta meta) {
        return meta != null && meta.mIsSimulateLive;
    }

    /** Whether the meta can be played from: it has urls or a manifest. */
    public static boolean hasUsableMeta(VideoMeta meta) {
        return meta != null && ((meta.mVideoUrls != null && meta.mVideoUrls.length > 0) || meta.mMediaManifest != null);
    }
}
