/*
 * Gson fills the suggestion texts from the "suggestions" key.
 */
package com.velbeno.gifshow.music.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Search suggestions for a keyword. */
public class SearchMusicSuggestResponse {

    /**
     * Stays null when the answer has no "suggestions" key.
     */
    @SerializedName("suggestions")
    public List<String> mSuggestions;
}
