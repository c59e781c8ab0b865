package com.kwai.components.feedmodel.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The karaoke (sing-along) part of a feed item. */
public class KaraokeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("karaokeInfo")
    public KaraokeInfo mKaraokeInfo;

    /** The song sung in the item and its score. */
    public static class KaraokeInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("musicId")
        public String mMusicId;
        @SerializedName("scoreInfo")
        public KaraokeScoreInfo mScoreInfo;
    }
}
