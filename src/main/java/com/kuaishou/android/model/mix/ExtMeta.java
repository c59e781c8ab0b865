package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Extra layout facts of a feed item: its size and main colour. */
public class ExtMeta implements Serializable {
    @SerializedName("w")
    public int mWidth;
    @SerializedName("h")
    public int mHeight;
    @SerializedName("color")
    public String mColor;
}
