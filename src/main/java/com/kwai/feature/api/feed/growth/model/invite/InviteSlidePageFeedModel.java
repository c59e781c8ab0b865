package com.kwai.feature.api.feed.growth.model.invite;

import com.kuaishou.android.model.mix.CommonMeta;

import java.io.Serializable;

import app.invite.InviteCardMeta;

/** The feed model of an invite page in the slide feed: its common meta and its invite card. */
public class InviteSlidePageFeedModel extends com.kwai.framework.model.feed.BaseFeed implements Serializable {
    private static final long serialVersionUID = 1L;

    public CommonMeta mCommonMeta;
    public InviteCardMeta mInviteCardMeta;

    /** Makes PhotoTypes report invite pages as INVITE_PAGE_FEED. */
    public static void registerPhotoTypeProvider() {
        app.feed.PhotoTypes.registerPhotoTypeProvider(InviteSlidePageFeedModel.class, feed -> com.kuaishou.android.model.feed.PhotoType.INVITE_PAGE_FEED);
    }
}
