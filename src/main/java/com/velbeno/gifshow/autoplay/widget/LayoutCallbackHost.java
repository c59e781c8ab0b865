package com.velbeno.gifshow.autoplay.widget;

import androidx.recyclerview.widget.RecyclerView;

/** A layout manager that tells a callback and its listeners each time a layout pass completes. */
public interface LayoutCallbackHost {

    /** Told when a layout pass of the list has completed. */
    interface LayoutCompletedListener {
        void onLayoutCompleted(RecyclerView.State state);
    }

    void addListener(LayoutCompletedListener listener);

    void removeListener(LayoutCompletedListener listener);

    void setCallback(LayoutCompletedListener callback);
}
