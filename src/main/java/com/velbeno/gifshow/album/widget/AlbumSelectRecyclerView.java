package com.velbeno.gifshow.album.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The tray list of picked media: a horizontal list that keeps the newest pick in view, scrolling to
 * the end whenever an item is added.
 */
public class AlbumSelectRecyclerView extends RecyclerView {
    private final AdapterDataObserver scrollToNewest = new AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            scrollToPosition(positionStart + itemCount - 1);
        }
    };

    public AlbumSelectRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(scrollToNewest);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(scrollToNewest);
        }
    }
}
