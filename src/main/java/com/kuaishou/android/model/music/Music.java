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
}
