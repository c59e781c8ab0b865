package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/** The cover of a feed item. */
public class CoverMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("coverUrls")
    public CDNUrl[] mCoverUrls;
}
