/*
 * Holds a video together with its touch interaction stages and its layout, in public fields that
 * Gson fills through the SerializedName JSON keys. The classes are also Java Serializable. Each
 * nested class is parcelled by its own $$Parcelable wrapper, and those wrappers list the fields
 * explicitly, so a field added here is not carried through a Parcel until the matching wrapper
 * writes and reads it in the same order.
 */
package com.kuaishou.android.model.ads;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MagicVideoInfo implements Serializable {
    public static final long serialVersionUID = -7930172684323597L;

    @SerializedName("video")
    public PhotoAdvertisement.PopShowVideoInfo mVideo;
    @SerializedName("interactive")
    public VideoInteractive mInteractive;
    @SerializedName("layout")
    public VideoLayout mLayout;

    public static class VideoTouchStage implements Serializable {
        public static final long serialVersionUID = 3966943335548330666L;
        @SerializedName("start")
        public int mStart;
        @SerializedName("end")
        public int mEnd;
    }

    public static class VideoInteractive implements Serializable {
        public static final long serialVersionUID = 2305831176039910479L;
        @SerializedName("touchStages")
        public List<VideoTouchStage> mTouchStages;
    }

    public static class VideoLayout implements Serializable {
        public static final long serialVersionUID = -912730688823471L;
        @SerializedName("viewHierarchy")
        public int mViewHierarchy;
        @SerializedName("sizeAdapterType")
        public int mSizeAdapterType;
    }
}
