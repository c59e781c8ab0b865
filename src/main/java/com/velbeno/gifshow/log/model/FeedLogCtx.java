package com.velbeno.gifshow.log.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The log context the server hands with a feed item: its log tag and the server's own log params. */
public class FeedLogCtx implements Serializable {
    @SerializedName("logTag")
    public String mLogTag;
    @SerializedName("serverExpTag")
    public String mServerExpTag;
}
