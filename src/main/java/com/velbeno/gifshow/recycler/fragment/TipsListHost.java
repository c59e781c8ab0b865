package com.velbeno.gifshow.recycler.fragment;

import androidx.recyclerview.widget.RecyclerView;

import widget.recycler.headerfooter.HeaderFooterAdapter;

/** A list page that is not a RecyclerFragment but shows the same tips: its list, adapter and tips flag. */
public interface TipsListHost {
    RecyclerView getRecyclerView();

    boolean shouldKeepTips();

    HeaderFooterAdapter getHeaderFooterAdapter();
}
