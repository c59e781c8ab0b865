/*
 * Looks up the on-screen view of the data item at position. When the view is found, it runs a
 * RealShowViewConsumer built from that view and a live-stream flag against
 * ItemFactory.create(templateId) through Functions2.runWith.
 */
package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed.FeedUtils;

import app.photo.transition.ItemFactory;

import app.misc2.Functions2;

public final class RealShowRunnable implements Runnable {
    public final EventData presenter;
    public final int position;
    public final QPhoto photo;
    public final template.TemplateParams params;

    @Override
    public final void run() {
        EventData presenter = this.presenter;
        int previewCount = this.position;
        QPhoto photo = this.photo;
        template.TemplateParams params = this.params;
        // Layout positions count header rows, so data position 3 with 1 header looks up position
        // 4; findViewByPosition returns null when that row is not laid out, and then nothing runs.
        int index = previewCount + presenter.fragment.getHeaderFooterAdapter().getHeaderCount();
        View findViewByPosition = presenter.fragment.getRecyclerView().getLayoutManager().findViewByPosition(index);
        QPhoto qPhoto = photo;
        // False for a null photo or a photo with no entity, so isLiveStreamFeed is reached only
        // with an entity.
        boolean isLive = ((qPhoto != null ? qPhoto.mEntity : null) != null && FeedUtils.isLiveStreamFeed(photo.mEntity));

        int templateId = params.templateId;
        if (!(PatchProxy.isSupport(EventData.class) && PatchProxy.applyVoidThreeRefs(templateId, findViewByPosition, Boolean.valueOf(isLive), presenter, EventData.class, "12")) && findViewByPosition != null) {
            Functions2.runWith(ItemFactory.create(templateId), new homeitem.RealShowViewConsumer(findViewByPosition, isLive));
        }
    }

    /**
     * position is a data index without headers; run adds the header count itself.
     */
    public RealShowRunnable(EventData presenter, int previewCount, QPhoto photo, template.TemplateParams params) {
        this.presenter = presenter;
        this.position = previewCount;
        this.photo = photo;
        this.params = params;
    }
}
