package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/** The pictures of an image feed item: an atlas (several or one long picture) or a single picture. */
public class ImageMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Atlas type of a set of pictures shown one by one. */
    public static final int ATLAS_TYPE_ATLAS = 1;
    /** Atlas type of pictures joined into one long picture. */
    public static final int ATLAS_TYPE_LONG = 2;

    @SerializedName("atlas")
    public Atlas mAtlas;
    @SerializedName("singlePicture")
    public SinglePicture mSinglePicture;

    /** The size of one atlas picture. */
    public static class AtlasCoverSize implements Serializable {
        @SerializedName("width")
        public float mWidth;
        @SerializedName("height")
        public float mHeight;
    }

    /** The CDN hosts a picture is served from. */
    public static class CDNInfo implements Serializable {
        @SerializedName("cdn")
        public String mCdn;
    }

    /** A set of pictures: their paths on the CDNs, their sizes and the atlas type. */
    public static class Atlas implements Serializable {
        @SerializedName("type")
        public int mType;
        @SerializedName("cdnList")
        public CDNInfo[] mCdnList;
        @SerializedName("list")
        public String[] mList;
        @SerializedName("size")
        public AtlasCoverSize[] mSize;
        /** Path of the atlas's music on each CDN of mCdnList. */
        @SerializedName("music")
        public String mMusic;
    }

    /** One picture with its URLs. */
    public static class SinglePicture implements Serializable {
        @SerializedName("type")
        public int mType;
        @SerializedName("cdnUrls")
        public CDNUrl[] mCdnUrls;
        @SerializedName("musicCdnUrls")
        public CDNUrl[] mMusicCdnUrls;
    }

    public boolean isAtlasPhotos() {
        return mAtlas != null && mAtlas.mType == ATLAS_TYPE_ATLAS;
    }

    public boolean isLongPhotos() {
        return mAtlas != null && mAtlas.mType == ATLAS_TYPE_LONG;
    }

    /** The single picture when it has a URL, else null. */
    public SinglePicture getSinglePictureIfValid() {
        return mSinglePicture != null && mSinglePicture.mCdnUrls != null && mSinglePicture.mCdnUrls.length > 0 ? mSinglePicture : null;
    }
}
