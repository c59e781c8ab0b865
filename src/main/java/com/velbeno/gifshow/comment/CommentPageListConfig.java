package com.velbeno.gifshow.comment;

import com.google.gson.annotations.SerializedName;

/** The comment page list's part of the comment config. */
public class CommentPageListConfig {
    /** Replies are browsed in a dialogue panel. */
    @SerializedName("enableSubBrowseMode")
    public boolean mEnableSubBrowseMode;
}
