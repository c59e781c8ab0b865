package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One lyric line of a photo's music: its prefix, the lyric text and the parts to highlight. */
public class LyricItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("prefix")
    public LyricPrefixEntity mLyricPrefixEntity;

    @SerializedName("lyrics")
    public String mLyricsInfo;

    @SerializedName("highlightParts")
    public List<String> mLyricsHighlightParts;

    /** What is shown before the lyric line (read by Gson's reflective adapter). */
    public static class LyricPrefixEntity implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("text")
        public String mText;

        @SerializedName("icon")
        public String mIconUrl;
    }
}
