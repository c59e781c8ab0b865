package com.velbeno.gifshow.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How a comment list's footer tips look: texts, image and offset of the empty guide, and whether loading shows. */
public class CommentTipsConfig implements Serializable {
    /** Replaces the empty guide's text when not 0. */
    @SerializedName("emptyTextResId")
    public int mEmptyTextResId;
    @SerializedName("emptySubTextResId")
    public int mEmptySubTextResId;
    /** Replaces the empty guide's image when not 0. */
    @SerializedName("emptyRes")
    public int mEmptyRes;
    @SerializedName("emptyViewTranslationY")
    public float mEmptyViewTranslationY;
    /** No "comment now" button in the empty guide. */
    @SerializedName("disableEmptyCommentGuide")
    public boolean mDisableEmptyCommentGuide;
    /** The first page's load shows a progress view. */
    @SerializedName("enableFirstLoading")
    public boolean mEnableFirstLoading = true;
}
