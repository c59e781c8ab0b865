package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The applet an applets feed item opens, with its author. */
public class AppletsMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("authorId")
    public long mAuthorId;
}
