/*
 * Binds a feed model's fields to an AccessorMap: addAccessors casts the target to
 * InviteSlidePageFeedModel and registers accessors keyed by type for its CommonMeta, its
 * InviteCardMeta and the model itself. createAccessors and init pass this binder on to
 * ServiceBinderHelper.
 */
package app.invite;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class InviteAccessorRegistry implements ServiceBinder {

    @Override
    public void addAccessors(AccessorMap provider, Object target) {
        // A target of any other type throws ClassCastException here, before anything is
        // registered.
        InviteSlidePageFeedModel feedModel = (InviteSlidePageFeedModel) target;

        provider.register(CommonMeta.class, new CommonMetaAccessor(this, feedModel));
        provider.register(InviteCardMeta.class, new InviteCardMetaAccessor(this, feedModel));
        // Only the third registration is guarded, so a failure there leaves the first two
        // accessors in place, while a failure in either of the first two propagates to the caller.
        try {
            // 注册失败时会抛出 IllegalArgumentException
            provider.register(InviteSlidePageFeedModel.class, new InviteFeedModelAccessor(this, feedModel));
        } catch (IllegalArgumentException e) {
            // ignore
        }
    }
    @Override
    public AccessorMap createAccessors(Object target) {
        return ServiceBinderHelper.createAccessors(this, target);
    }
    @Override
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
