package com.velbeno.gifshow.comment;

import java.io.Serializable;

/** How a photo's comment list loads: order, hot block, sub-comment browsing. */
public class CommentPageListConfig implements Serializable {
    /** The server's sort order of the comments (0 for its default). */
    public int mSortType;
    /** Whether the hot comments are pinned in a block at the top. */
    public boolean mEnableHotComments = true;
    /** Replies are browsed in a dialogue panel of their own. */
    public boolean mEnableSubBrowseMode;
}
