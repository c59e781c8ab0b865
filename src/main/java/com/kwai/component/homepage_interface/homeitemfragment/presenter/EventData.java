package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import listadapter.RecyclerAdapter;
import template.TemplateParams;

/**
 * The home item list's real-show presenter by card template: each item laid out in the list is reported
 * once (until the tracker is reset), through the real-show handler of its template.
 */
public class EventData extends PresenterV2 {
    public RecyclerFragment fragment;
    public final RealShowTracker tracker = new RealShowTracker();

    @Override
    public void onInject() {
        fragment = (RecyclerFragment) getInjected("FRAGMENT");
    }

    /** Posts the real show of each laid-out item not reported since the tracker's last reset. */
    public void reportShownItems() {
        RecyclerView recyclerView = fragment.getRecyclerView();
        RecyclerView.Adapter content = fragment.getAdapter();
        if (recyclerView == null || content == null) {
            return;
        }
        int headerCount = fragment.getHeaderFooterAdapter().getHeaderCount();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)) - headerCount;
            if (position < 0 || position >= content.getItemCount() || !tracker.markShown(position)) {
                continue;
            }
            QPhoto photo = content instanceof RecyclerAdapter ? (QPhoto) ((RecyclerAdapter) content).getItem(position) : null;
            recyclerView.post(new RealShowRunnable(this, position, photo, new TemplateParams(content.getItemViewType(position))));
        }
    }
}
