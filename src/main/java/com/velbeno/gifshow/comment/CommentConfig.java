package com.velbeno.gifshow.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import egg.StargateEggConfig;

/** The comment area's config (the "commentConfig" switch): the like/dislike style and the easter eggs. */
public class CommentConfig {

    @SerializedName("enableNewLikeDislikeUi")
    public boolean mEnableNewLikeDislikeUi;

    @SerializedName("stargateEggConfig")
    public List<StargateEggConfig> mStargateEggConfig;

    @SerializedName("pageListConfig")
    public CommentPageListConfig mPageListConfig;

    /** Replies may open as a dialogue. */
    @SerializedName("enableConversation")
    public boolean mEnableConversation;

    /** How the comment list's footer tips look and behave. */
    @SerializedName("tipsConfig")
    public CommentTipsConfig mTipsConfig = new CommentTipsConfig();
}
