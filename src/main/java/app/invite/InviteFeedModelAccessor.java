/*
 * Lets the feed model itself be looked up by type from the AccessorMap; only get is overridden,
 * and it returns the model given at construction.
 */
package app.invite;

import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InviteFeedModelAccessor extends Accessor<InviteSlidePageFeedModel> {

    public final InviteAccessorRegistry owner;
    public final InviteSlidePageFeedModel feedModel;

    public InviteFeedModelAccessor(InviteAccessorRegistry owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }
    @Override
    public InviteSlidePageFeedModel get() {
        // Returns the reference held since construction, not a copy.
        return feedModel;
    }
}
