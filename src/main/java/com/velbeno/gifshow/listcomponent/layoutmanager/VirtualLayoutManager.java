package com.velbeno.gifshow.listcomponent.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of component lists: a vertical linear layout.
 */
public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }

    /** The adapter position of the last item with any part on screen, or -1. */
    public int getLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }
}
