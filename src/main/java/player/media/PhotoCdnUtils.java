/*
 * Resolves CDN URL arrays for a QPhoto: music URLs by photo kind, video URLs from its VideoMeta,
 * and general CDN URLs from its feed entity. Each method returns a PatchProxy hook result instead
 * when one is present. MediaTypeResolver uses the music and video lists to choose the media type.
 */
package player.media;

import video.VideoUrlResolver;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import feedmeta.FeedMetaLookup;

public class PhotoCdnUtils {

    public static CDNUrl[] getMusicCdnUrls(@androidx.annotation.NonNull QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, PhotoCdnUtils.class, "6");
        if (apply != PatchProxyResult.class) {
            return (CDNUrl[])apply;
        }
        CDNUrl[] atlasCdns = null;
        // The sources are checked in order: atlas, single picture, then KTV song. The first
        // matching kind decides the result even if its music CDN is null, and a photo of none of
        // these kinds yields null, so callers must handle null.
        if (photo.getAtlasInfo() != null) {
            // 图集方案的配乐
            atlasCdns = photo.getAtlasMusicCdn();
        } else if (photo.getSinglePicture() != null) {
            atlasCdns = photo.getSinglePictureMusicCdn();
        } else if (photo.isKtvSong()) {
            atlasCdns = photo.getKtvMusicCdn();
        }
        return atlasCdns;
    }

    public static CDNUrl[] getVideoCdnUrls(QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, PhotoCdnUtils.class, "4");
        if (apply != PatchProxyResult.class) {
            return (CDNUrl[])apply;
        }
        // The URLs are extracted from the photo's VideoMeta by VideoUrlResolver.getUrlsFromMeta.
        return FeedMetaLookup.getMetaValue(photo.mEntity, VideoMeta.class,
                VideoUrlResolver::getUrlsFromMeta);
    }

    public static CDNUrl[] getCdnUrls(QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, PhotoCdnUtils.class, "13");
        if (apply != PatchProxyResult.class) {
            return (CDNUrl[])apply;
        }
        // This list comes from FeedCdnHelper and does not depend on photo kind.
        return com.kuaishou.android.model.feed.FeedCdnHelper.getCdnUrls(photo.mEntity);
    }

}
