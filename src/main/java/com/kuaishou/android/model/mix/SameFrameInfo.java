package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Whether others may shoot a same-frame (duet) video with a photo, and how deep the chain may go. */
public class SameFrameInfo implements Serializable {
    @SerializedName("allowSameFrame")
    public boolean mAllowSameFrame;
    @SerializedName("availableDepth")
    public int mAvailableDepth;
}
