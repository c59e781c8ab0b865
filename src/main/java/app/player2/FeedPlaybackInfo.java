/*
 * Copies ad-group and business-type data from a feed onto its video's media manifest as a
 * PhotoInfo. It reads the feed's "AD" extra, its DalteNia model and its VideoMeta model. Missing
 * pieces fall back to defaults, and nothing is written unless both the VideoMeta and its manifest
 * exist.
 */
package app.player2;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.player.mid.manifest.v2.filter.PhotoInfo;

public class FeedPlaybackInfo {
    public static void attachPhotoInfo(BaseFeed feed) {
        // When PatchProxy reports that it handled the call, the method returns at once.
        if (PatchProxy.applyVoidOneRefs(feed, null, FeedPlaybackInfo.class, "1")) {
            return;
        }
        PhotoAdvertisement advertisement = (PhotoAdvertisement) feed.getExtra("AD");
        DalteNia dalteNia = feed.getModel(DalteNia.class);
        VideoMeta videoMeta = feed.getModel(VideoMeta.class);
        // Without an advertisement, the group value stays the ordinal of AdGroup.UNKNOWN.
        int value = PhotoAdvertisement.AdGroup.UNKNOWN.ordinal();
        if (advertisement != null) {
            value = advertisement.mAdGroup.ordinal();
        }
        // The type stays 0 unless both DalteNia and its PlcEntryStyleInfo are present.
        int type = 0;
        if (dalteNia != null) {
            PlcEntryStyleInfo styleInfo = dalteNia.mPlcEntryStyleInfo;
            if (styleInfo != null) {
                type = styleInfo.mBizType;
            }
        }
        if (videoMeta != null) {
            KwaiManifest manifest = videoMeta.mMediaManifest;
            if (manifest != null) {
                manifest.setPhotoInfo(new PhotoInfo(value, type));
            }
        }
    }
}
