package com.velbeno.gifshow.music.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of music ids and the cursor of the next page ("no_more" when none is left). */
public class MusicsResponse {

    @SerializedName("musics")
    public List<String> mMusics;

    @SerializedName("pcursor")
    public String mCursor;
}
