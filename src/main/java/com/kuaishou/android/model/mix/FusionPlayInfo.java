package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** One play source of a fused photo: its source type ("mp4", "hls" ...). */
public class FusionPlayInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("sourceType")
    public String mSourceType;
}
