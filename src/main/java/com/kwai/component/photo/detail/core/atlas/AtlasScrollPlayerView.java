package com.kwai.component.photo.detail.core.atlas;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that plays the pictures of an image set one after another.
 */
public class AtlasScrollPlayerView extends RecyclerView {

    public final LinearLayoutManager layoutManager;
    public RecyclerView.Adapter<?> adapter;
    public int currentIndex;
    public boolean hasScrolled;

    public AtlasScrollPlayerView(Context context) {
        super(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }
}
