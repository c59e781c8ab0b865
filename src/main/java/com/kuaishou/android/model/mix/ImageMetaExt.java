/*
 * Static helpers over ImageMeta: the atlas size array, boxed results of its type checks, and
 * per-picture atlas URLs built from CDN hosts and paths. Every helper expects a non-null meta.
 */
package com.kuaishou.android.model.mix;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/** Reads the atlas of an image meta. */
public final class ImageMetaExt {
    private ImageMetaExt() {
    }

    public static ImageMeta.AtlasCoverSize[] getAtlasSizes(ImageMeta meta) {
        return meta.mAtlas == null ? null : meta.mAtlas.mSize;
    }

    public static Boolean isLongPhotos(ImageMeta meta) {
        return meta.isLongPhotos();
    }

    public static Boolean isAtlasPhotos(ImageMeta meta) {
        return meta.isAtlasPhotos();
    }

    public static Boolean isSinglePhoto(ImageMeta meta) {
        return meta.getSinglePictureIfValid() != null;
    }

    /** The URLs of atlas picture i, one per CDN; empty when i is outside the atlas. */
    public static List<CDNUrl> getAtlasPhotoCdn(ImageMeta meta, int i) {
        // A new list is returned on every call. It is empty when there is no atlas, path list or
        // host list, or when i is out of range.
        List<CDNUrl> urls = new ArrayList<>();
        ImageMeta.Atlas atlas = meta.mAtlas;
        if (atlas == null || atlas.mList == null || atlas.mCdnList == null || i < 0 || i >= atlas.mList.length) {
            return urls;
        }
        for (ImageMeta.CDNInfo info : atlas.mCdnList) {
            CDNUrl url = new CDNUrl();
            url.mCdn = info.mCdn;
            url.mUrl = "https://" + info.mCdn + atlas.mList[i];
            urls.add(url);
        }
        return urls;
    }
}
