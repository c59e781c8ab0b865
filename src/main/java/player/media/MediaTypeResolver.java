/*
 * Maps a QPhoto to an int media type code by testing its properties in a fixed priority order,
 * where the first match wins. A non-video photo gets 5 when it has a local music URL and 6
 * otherwise. A video is tested in this order: simulate-live, fusion with SDK fetch, pay course,
 * serial pay, HLS, multi-rate V2, live playback, and otherwise gets 3. PatchProxy hooks can
 * override the whole result or single checks. When a video has no playable source, a non-fatal
 * exception is logged and 3 is still returned.
 */
package player.media;

import video.VideoUrlResolver;

import android.text.TextUtils;

import app.feed.FeedUtils;

import app.player2.PlayerHost;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.performance.stability.crash.monitor.CrashMonitor;
import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import crashlog.PlayerExceptionMessage;

import feedmeta.FeedMetaLookup;

import util.StringUtils;

/**
 * 解析并构造需要的Media类型
 */
public class MediaTypeResolver {

    /**
     * 解析并构造需要的Media类型
     */
    public static int resolveMediaType(QPhoto photo) {
        Object patchArg = photo;
        // A hook result here becomes the media type directly, so no check below runs.
        Object apply = PatchProxy.applyOneRefs(patchArg, null, MediaTypeResolver.class, "1");
        if (apply != PatchProxyResult.class) return ((Number) apply).intValue();

        if (!photo.isVideoType()) {
            boolean hasLocalMusic = false;
            Object patchArg2 = photo;
            Object apply2 = PatchProxy.applyOneRefs(patchArg2, null, MediaTypeResolver.class, "2");
            if (apply2 != PatchProxyResult.class) {
                hasLocalMusic = (Boolean) apply2;
            } else {
                CDNUrl[] photoCDNUrls = PhotoCdnUtils.getMusicCdnUrls(photo);
                if (photoCDNUrls != null && photoCDNUrls.length == 1
                        && !TextUtils.isEmpty(photoCDNUrls[0].mUrl)
                        && !photoCDNUrls[0].mUrl.startsWith("http")) {
                    hasLocalMusic = true;
                }
            }
            if (hasLocalMusic) {
                return 5;
            }
            return 6;
        }

        Object patchArg3 = photo;
        Object apply3 = PatchProxy.applyOneRefs(patchArg3, null, PhotoCdnUtils.class, "3");
        // Without a hook, the simulate-live flag comes from the photo's VideoMeta through
        // VideoUrlResolver.isSimulateLive.
        boolean isSimulateLiveType = (apply3 != PatchProxyResult.class) ? (Boolean) apply3
            : FeedMetaLookup.getMetaBoolean(photo.mEntity, VideoMeta.class, VideoUrlResolver::isSimulateLive);
        if (isSimulateLiveType) {
            return 7;
        }

        // A fusion video counts only when SDK fetch is also enabled; otherwise it falls through to
        // the later checks.
        if (photo.isFusionVideo() && photo.enableFusionSDKFetch()) {
            return 12;
        }

        // Order matters here: a pay-course video that also uses multi-rate V2 returns 2 and never
        // reaches 10.
        if (photo.isPayCourse()) {
            return 2;
        }

        if (photo.isSerialPayPhoto()) {
            return 11;
        }

        if (photo.isHlsVideo()) {
            return 9;
        }

        if (photo.useMultiRateV2()) {
            return 10;
        }

        Object patchArg4 = photo;
        Object apply4 = PatchProxy.applyOneRefs(patchArg4, null, PhotoCdnUtils.class, "14");
        boolean isLiveType = (apply4 != PatchProxyResult.class) ? (Boolean) apply4
            : FeedUtils.isLivePlaybackFeed(photo.mEntity);
        if (isLiveType) {
            return 8;
        }

        boolean hasLocalVideo = false;

        Object patchArg5 = photo;
        Object apply5 = PatchProxy.applyOneRefs(patchArg5, null, PhotoCdnUtils.class, "5");
        if (apply5 != PatchProxyResult.class) {
            hasLocalVideo = (Boolean) apply5;
        } else {
            CDNUrl[] photoCDNUrls = PhotoCdnUtils.getVideoCdnUrls(photo);
            CDNUrl defaultPhotoUrl = photo.getDefaultVideoCdnUrl();
            // The && binds tighter than ||, so a source is present when the CDN list is non-empty
            // or the default URL is non-empty.
            if (photoCDNUrls != null && photoCDNUrls.length > 0
                || defaultPhotoUrl != null && !StringUtils.isEmpty(
                defaultPhotoUrl.mUrl)) {
                hasLocalVideo = true;
            }
        }
        if (!hasLocalVideo) {
            // The exception is only reported, through the host's logException and CrashMonitor as
            // FAKE_EXCEPTION, and never thrown. Its message says it is not a crash cause and that
            // the photo has no playable source; execution still falls through to return 3.
            IllegalArgumentException ex = new IllegalArgumentException(
                "这里不是崩溃的原因，因为photo没有可播的数据源，联系使用业务或server下发排查.\n "
                    + photo.getPhotoId() + " " + photo.getExpTag() + " "
                    + photo.getServerExpTag());
            PlayerHost.getInstance().logException("QPhotoMediaType", ex);
            CrashMonitor.handleException(ex, new PlayerExceptionMessage(),
                ExceptionHandler.ExceptionType.FAKE_EXCEPTION);
        }

        return 3;
    }
}
