package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/** A photo's fused play sources; the first entry's source type is the one played. */
public class FusionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("plays")
    public List<FusionPlayInfo> mPlays;

    /** The duration of the fused video in ms. */
    @SerializedName("duration")
    public long mDuration;
}
