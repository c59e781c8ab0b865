/*
 * Turns feed and photo media into plain lists of CDN address strings for prefetch decisions.
 * getFeedUrls reads a video feed's VideoMeta through VideoUrlResolver, and getPhotoUrls reads a
 * photo's music CDN entries through PhotoCdnUtils. Both pass the resulting CDNUrl array through
 * toUrlList.
 */
package feed.prefetch;

import video.VideoUrlResolver;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import player.media.PhotoCdnUtils;

import java.util.ArrayList;
import java.util.List;

public class CdnUrls {

    /**
     * Static, so one value is shared by every caller; setCachedValue just overwrites it.
     */
    public static Integer cachedValue;
    public static void setCachedValue(Integer val) {
        CdnUrls.cachedValue = val;
    }

    public static List<String> getFeedUrls(VideoFeed feed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(feed, null, CdnUrls.class, "3");
        // Any result other than the PatchProxyResult.class sentinel is returned in place of the
        // method body; every method here opens with the same check.
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        return toUrlList(VideoUrlResolver.getUrlsFromMeta(feed.getModel(VideoMeta.class)));
    }

    public static List<String> getPhotoUrls(QPhoto feed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(feed, null, CdnUrls.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        return toUrlList(PhotoCdnUtils.getMusicCdnUrls(feed));
    }

    public static List<String> toUrlList(CDNUrl[] cdnUrls) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cdnUrls, null, CdnUrls.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        ArrayList<String> urlList = new ArrayList<>();
        // A null or empty array yields an empty list, never null. Otherwise order and duplicates
        // are kept, so two entries give a two-element list in the same order.
        if (cdnUrls != null && cdnUrls.length > 0) {
            for (CDNUrl cdnUrl : cdnUrls) {
                urlList.add(cdnUrl.getUrl());
            }
        }
        return urlList;
    }
}
