package com.velbeno.gifshow.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How a photo's comment list loads (the comment config's page list part): order, hot block, sub-comment browsing. */
public class CommentPageListConfig implements Serializable {
    /** The server's sort order of the comments (0 for its default). */
    public int mSortType;
    /** Whether the hot comments are pinned in a block at the top. */
    public boolean mEnableHotComments = true;
    /** Replies are browsed in a dialogue panel of their own. */
    @SerializedName("enableSubBrowseMode")
    public boolean mEnableSubBrowseMode;

    /** When more comments can load, the list's footer shows a fold entry that loads them. */
    @SerializedName("enableFoldComment")
    public boolean mEnableFoldComment;
}
