package app.invite;

import static org.junit.Assert.assertSame;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import org.junit.Test;

public class InviteAccessorRegistryTest {

    @Test
    public void accessorsReadAndWriteTheFeedModelFields() {
        Accessors.getInstance().register(InviteSlidePageFeedModel.class, new InviteAccessorRegistry());
        InviteSlidePageFeedModel model = new InviteSlidePageFeedModel();
        CommonMeta meta = new CommonMeta();
        model.mCommonMeta = meta;

        AccessorGroup group = Accessors.getInstance().getGroup(model);
        assertSame(meta, group.getByType(CommonMeta.class));
        assertSame(model, group.getByType(InviteSlidePageFeedModel.class));

        InviteCardMeta card = new InviteCardMeta();
        group.setByType(InviteCardMeta.class, card);
        assertSame(card, model.mInviteCardMeta);
    }
}
