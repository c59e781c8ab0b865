/*
 * Gives read and write access to the InviteCardMeta held by one feed model, registered by
 * InviteAccessorRegistry under InviteCardMeta.class.
 */
package app.invite;

import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InviteCardMetaAccessor extends Accessor<InviteCardMeta> {
    public final InviteAccessorRegistry owner;
    public final InviteSlidePageFeedModel feedModel;

    public InviteCardMetaAccessor(InviteAccessorRegistry owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }

    @Override
    public InviteCardMeta get() {
        // Returns the field as it stands, null included.
        return feedModel.mInviteCardMeta;
    }

    @Override
    public void set(InviteCardMeta value) {
        InviteSlidePageFeedModel feedModel = this.feedModel;
        // The value lands on the shared model object, so every holder of that model sees it.
        feedModel.mInviteCardMeta = value;
    }
}
