package com.velbeno.gifshow.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A push message as the app shows it: its title and text, the pictures it carries and the page it opens. */
public class KwaiPushMsgData implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("picArray")
    public List<String> picArray;
    @SerializedName("uri")
    public String uri;
}
