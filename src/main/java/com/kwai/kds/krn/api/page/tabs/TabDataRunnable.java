/*
 * Applies a tab list sent by the header to a multi-tab fragment: sets the pager's items, marks the
 * tabs loaded, hides the loading view and selects the requested tab.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.view.View;

import java.util.List;

import multitab.TabFragmentItem;

/** Shows the tabs the header sent and moves to the tab it asked for. */
public class TabDataRunnable implements Runnable {
    private final KrnMultiTabFragment fragment;
    private final KrnMultiTransData data;
    private final List<TabFragmentItem> items;

    public TabDataRunnable(KrnMultiTabFragment fragment, KrnMultiTransData data, List<TabFragmentItem> items) {
        this.fragment = fragment;
        this.data = data;
        this.items = items;
    }

    @Override
    public void run() {
        // Without an adapter the whole run is dropped, and tabsLoaded keeps its old value.
        if (fragment.pagerAdapter == null) {
            return;
        }
        fragment.pagerAdapter.setItems(items);
        fragment.tabsLoaded = true;
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }
        // An index outside the list keeps the current tab; with three items, an index of 3 or -1
        // selects nothing.
        if (data.index >= 0 && data.index < items.size()) {
            fragment.selectedIndex = data.index;
            fragment.selectTab(data.index, false);
        }
    }
}
