/*
 * Exposes one feed model's CommonMeta through the Accessor interface so InviteAccessorRegistry can
 * register it under CommonMeta.class; get and set work on the model's mCommonMeta field in place.
 */
package app.invite;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CommonMetaAccessor extends Accessor<CommonMeta> {
    public final InviteAccessorRegistry owner;
    public final InviteSlidePageFeedModel feedModel;

    public CommonMetaAccessor(InviteAccessorRegistry owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }

    @Override
    public CommonMeta get() {
        // Reads the field directly, so a null field yields null.
        return feedModel.mCommonMeta;
    }

    @Override
    public void set(CommonMeta value) {
        InviteSlidePageFeedModel feedModel = this.feedModel;
        // Writes through to the shared model rather than keeping its own copy, so a later get on
        // any accessor bound to this model returns the new value.
        feedModel.mCommonMeta = value;
    }
}
