package com.kuaishou.android.model.music;

import java.io.Serializable;

/** A piece of music picked for a post or played in a panel. */
public class Music implements Serializable {
    @com.google.gson.annotations.SerializedName("name")
    public String mName;
    @com.google.gson.annotations.SerializedName("artist")
    public String mArtist;
    /** Where in the music the photo's use starts, in ms. */
    @com.google.gson.annotations.SerializedName("usedStart")
    public int mUsedStart;
    /** How long the photo uses the music, in ms. */
    @com.google.gson.annotations.SerializedName("duration")
    public int mDuration;
    @com.google.gson.annotations.SerializedName("id")
    public String mId;
    @com.google.gson.annotations.SerializedName("type")
    public MusicType mType;
    @com.google.gson.annotations.SerializedName("categoryId")
    public long mCategoryId;
    /** Where the music was picked from (the channel code of the list). */
    @com.google.gson.annotations.SerializedName("cSource")
    public int mCSource;
    @com.google.gson.annotations.SerializedName("expTag")
    public String mExpTag;
    @com.google.gson.annotations.SerializedName("llsid")
    public String mLlsid;
    @com.google.gson.annotations.SerializedName("recoReason")
    public String mRecommendReason;
    /** The music's position in the list it was shown in (0 or below: not set). */
    public transient int mViewAdapterPosition;
    /** Its position in the page the server sent. */
    public transient int index;

    /** The name shown for the music. */
    public String getDisplayName() {
        return mName;
    }
}
