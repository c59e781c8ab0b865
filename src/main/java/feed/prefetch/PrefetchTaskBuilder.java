/*
 * Builds a prefetch task for one photo by copying identity, watch time, log and ad data onto a
 * PrefetchTask.Builder and picking a prefetch task mode from the feed's media manifest and CDN
 * sources. The mode checks run from the manifest cases down to the multi-source check, and fall
 * back to UNKNOWN. The builder itself is returned, so callers can still change the task before
 * building it.
 */
package feed.prefetch;

import app.feed.FeedUtils;
import app.prefetch.log.PrefetchLog;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.feed.PhotoAdUtils;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.gifshow.model.CDNUrl;

import label.LabelTagSwitch;

import source.MultiSourceChecker;

import task.PrefetchTask;

public class PrefetchTaskBuilder {

    public static PrefetchTask.Builder createPrefetchTask(QPhoto photo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photo, null, PrefetchTaskBuilder.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PrefetchTask.Builder) applyOneRefs;
        }
        BaseFeed entity = photo.getEntity();
        // Stays 0 when the photo has no entity, so both the log line and the task then show a zero
        // watch time.
        long watchTime = 0;
        if (entity != null) {
            watchTime = FeedUtils.getPredictWatchTime(entity);
        }

        PrefetchLog.error("reco watch time: " + watchTime);

        PrefetchTask.Builder builder = new PrefetchTask.Builder(photo.getPhotoId(), photo.getUserName(), photo.getCaption());
        builder.task.expTag = photo.getExpTag();
        builder.task.plcType = photo.getPlcType();
        builder.task.watchTime = watchTime;

        // Task mode resolution, patchable through CdnUrls entry "2"
        PrefetchTaskMode prefetchTaskMode;
        Object applyOneRefs2 = PatchProxy.applyOneRefs(photo, null, CdnUrls.class, "2");
        if (applyOneRefs2 != PatchProxyResult.class) {
            prefetchTaskMode = (PrefetchTaskMode) applyOneRefs2;
        } else {
            BaseFeed feed = photo.getEntity();
            if (feed instanceof VideoFeed) {
                VideoFeed videoFeed = (VideoFeed) feed;
                KwaiManifest manifest = videoFeed.getModel(VideoMeta.class).mMediaManifest;
                // Checked in order, and the first match wins. Business type 1 with media type 1
                // gives HLS, and business type 2 without a pay course gives manifest mode.
                // Example: business type 2 on a pay course skips both, and because the fallback
                // below also excludes pay courses, it ends as UNKNOWN.
                if (manifest != null && manifest.mBusinessType == 1 && manifest.mMediaType == 1) {
                    prefetchTaskMode = PrefetchTaskMode.HLS_MODE;
                } else if (manifest != null && manifest.mBusinessType == 2 && !videoFeed.isPayCourse()) {
                    prefetchTaskMode = PrefetchTaskMode.MANIFEST_MODE;
                } else {
                    // In this branch, live playback and pay-course feeds never reach the
                    // multi-source check and stay UNKNOWN.
                    if (PhotoType.fromFeed(videoFeed) != PhotoType.LIVE_PLAYBACK && !videoFeed.isPayCourse()) {
                        // Local url check, patchable through CdnUrls entry "6"
                        Object applyOneRefs3 = PatchProxy.applyOneRefs(videoFeed, null, CdnUrls.class, "6");
                        boolean hasLocalUrl;
                        if (applyOneRefs3 != PatchProxyResult.class) {
                            hasLocalUrl = (Boolean) applyOneRefs3;
                        } else {
                            CDNUrl localUrl = videoFeed.getModel(VideoMeta.class).getLocalUrl();
                            // A local url counts only when both the CDNUrl and its url string are
                            // non-null.
                            hasLocalUrl = localUrl != null && localUrl.getUrl() != null;
                        }
                        // A usable local url wins over multiple CDN sources: when one is present
                        // the mode is UNKNOWN, even if isMultiSource would hold.
                        if (!hasLocalUrl && MultiSourceChecker.isMultiSource(CdnUrls.getFeedUrls(videoFeed))) {
                            prefetchTaskMode = PrefetchTaskMode.MULTI_SOURCE_MODE;
                        } else {
                            prefetchTaskMode = PrefetchTaskMode.UNKNOWN;
                        }
                    } else {
                        prefetchTaskMode = PrefetchTaskMode.UNKNOWN;
                    }
                }
            } else {
                // Non-video feeds are judged only by the photo's music CDN urls from
                // CdnUrls.getPhotoUrls.
                if (MultiSourceChecker.isMultiSource(CdnUrls.getPhotoUrls(photo))) {
                    prefetchTaskMode = PrefetchTaskMode.MULTI_SOURCE_MODE;
                } else {
                    prefetchTaskMode = PrefetchTaskMode.UNKNOWN;
                }
            }
        }
        builder.task.taskMode = prefetchTaskMode;

        boolean hasLabelTag = LabelTagSwitch.hasLabelTag();
        builder.task.hasLabelTag = hasLabelTag;

        // The log context goes into extras under feed_log_ctx only when present, so otherwise the
        // key is absent.
        if (photo.getFeedLogCtx() != null) {
            FeedLogCtx feedLogCtx = photo.getFeedLogCtx();
            builder.task.extras.put("feed_log_ctx", feedLogCtx);
        }

        // adFlag is written only for ads; other photos keep whatever value the builder set.
        if (photo.isAd()) {
            builder.task.adFlag = 1;
        }

        PhotoAdvertisement photoAdvertisement = PhotoAdUtils.getAdvertisement(photo);
        if (photoAdvertisement != null) {
            // The ad group is stored as its enum ordinal, so reordering the enum changes the
            // stored numbers.
            int ordinal = photoAdvertisement.mAdGroup.ordinal();
            builder.task.adGroup = ordinal;
        }
        return builder;
    }
}
