package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The animated cover of a photo: animation URL, cover text, transparency and cut mode. */
public class CoverAnimation implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("animationUrl")
    public String mAnimationUrl;

    @SerializedName("text")
    public String mCoverText;

    @SerializedName("transparency")
    public float mTransparency;

    @SerializedName("cutMode")
    public int mCutMode;
}
