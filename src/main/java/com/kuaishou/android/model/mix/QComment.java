package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A comment on a photo. */
public class QComment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("comment_id")
    public String mId;

    /** The root comment a reply belongs to; null for a root comment. */
    @SerializedName("root_comment_id")
    public String mRootCommentId;

    /** The root comment a reply is shown under (set when its page is attached). */
    public transient QComment mParent;

    /** The replies attached under this root comment; null until one is. */
    public SubCommentInfo mSubComment;

    /** Position of the root comment in the whole list, counted across pages. */
    public transient int mRootCommentPosition;

    @SerializedName("content")
    public String mComment;

    /** A "god" comment: picked as one of the photo's best. */
    @SerializedName("godComment")
    public boolean mIsGodComment;

    @SerializedName("highQualityComment")
    public boolean mIsHighQualityComment;
}
