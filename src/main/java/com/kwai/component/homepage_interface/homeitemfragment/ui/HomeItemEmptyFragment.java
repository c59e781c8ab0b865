/*
 * Shows a footer view while the host recycler fragment is stopped, and builds the empty view for
 * its list. onStop inflates the footer on first use and adds it to the fragment's header/footer
 * adapter. onStart removes that same view, so the footer shows only between a stop and the next
 * start. createEmptyView defers to the parent class unless the page list is empty and the device
 * is offline.
 */
package com.kwai.component.homepage_interface.homeitemfragment.ui;

import android.view.View;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.RefreshTipsHelper;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import com.kuaishou.llcrm.R;

import layout.LayoutInflaterHelper;

import list.paging.PagedList;

import retry.PageListRetryListener;

import utils.DeviceUtils;

public class HomeItemEmptyFragment extends RefreshTipsHelper {
    /**
     * Inflated on the first onStop and reused for every later stop. It stays null until then,
     * which is why onStart checks it before removing.
     */
    public View emptyView2;

    public HomeItemEmptyFragment(RecyclerFragment<?> recyclerFragment) {
        super(recyclerFragment);
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid((Object[]) null, this, HomeItemEmptyFragment.class, "3")) {
            return;
        }
        if (this.emptyView2 != null) {
            this.fragment.getHeaderFooterAdapter().removeFooterView(this.emptyView2);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.applyVoid((Object[]) null, this, HomeItemEmptyFragment.class, "1")) {
            return;
        }
        if (this.emptyView2 == null) {
            this.emptyView2 = LayoutInflaterHelper.inflate(this.fragment.getRecyclerView(), R.layout.home_item_stopped_footer);
        }
        this.fragment.getHeaderFooterAdapter().addFooterView(this.emptyView2);
    }

    @Override
    public View createEmptyView() {
        Object apply = PatchProxy.apply((Object[]) null, this, HomeItemEmptyFragment.class, "2");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        PagedList pageList = this.fragment.getPageList();
        // A non-empty list or a live connection keeps the parent's empty view. Only a count of 0
        // with no network reaches the custom layout below.
        if (pageList.getCount() != 0 || DeviceUtils.isNetworkConnected(this.fragment.getContext())) {
            return super.createEmptyView();
        }
        // Empty list without a connection: show the dedicated empty state with a retry action
        View view = LayoutInflaterHelper.inflate(this.refreshLayout, R.layout.anyway_empty_layout, false);
        KwaiEmptyStateView.Builder builder = KwaiEmptyStateView.newBuilder();
        // Retry is bound to the same page list whose empty count led to this view.
        builder.setRetryClickListener(new PageListRetryListener(pageList));
        builder.apply(view);
        return view;
    }
}
