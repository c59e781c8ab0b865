/*
 * On an adapter change, an active list resets the EventData tracker and posts a PostLayoutTask to
 * the RecyclerView to run later; otherwise only the header/footer adapter refreshes its items.
 */
package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import homeitem.PostLayoutTask;

import listkit.AdapterCallback;

public final class AdapterChangeListener implements AdapterCallback {
    public final EventData presenter;

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter adapter) {
        EventData presenter = this.presenter;

        // The return keeps the two branches exclusive, so an active list does not also refresh its
        // header and footer items.
        if (presenter.fragment.getListStatus().isActive()) {
            presenter.tracker.reset();
            Runnable r1 = new PostLayoutTask(presenter);
            presenter.fragment.getRecyclerView().post(r1);
            return;
        }
        presenter.fragment.getHeaderFooterAdapter().refreshItems();
    }

    public AdapterChangeListener(EventData presenter) {
        this.presenter = presenter;
    }
}
