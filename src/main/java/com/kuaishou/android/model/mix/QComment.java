package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A comment on a photo. */
public class QComment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    public String mComment;

    /** A "god" comment: picked as one of the photo's best. */
    @SerializedName("godComment")
    public boolean mIsGodComment;

    @SerializedName("highQualityComment")
    public boolean mIsHighQualityComment;
}
