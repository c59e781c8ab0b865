package com.kwai.emotion.adapter.match.search;

import com.google.gson.annotations.SerializedName;
import com.kwai.emotionsdk.bean.EmotionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of GIF search results; pcursor is the cursor of the next page, "no_more" (or none) at
 * the end.
 */
public class GifEmotionResponse implements Serializable {
    public static final String NO_MORE = "no_more";

    @SerializedName("emotions")
    public List<EmotionInfo> emotions;

    @SerializedName("pcursor")
    public String cursor;

    public boolean hasMore() {
        return cursor != null && !cursor.isEmpty() && !NO_MORE.equals(cursor);
    }
}
