package com.kuaishou.android.model.mix;

/**
 * A hyper tag shown on a feed; the callers only pass it through.
 */
public class HyperTag implements java.io.Serializable {
    /** Ids of the comments the tag points at. */
    @com.google.gson.annotations.SerializedName("commentIds")
    public java.util.List<String> mCommentIds;

    /** The icon of a hyper tag. */
    public static class Icon implements java.io.Serializable {
    }
}
