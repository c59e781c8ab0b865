/*
 * Staggered layout manager that passes each completed layout pass on to observers. A single
 * replaceable callback is told first, then every listener added through addListener, in insertion
 * order. Listeners sit in a copy-on-write list, so a listener can add or remove listeners while
 * being notified without breaking the loop. The running loop sees the list as it was when
 * iteration began.
 */
package com.kwai.component.homepage_interface.homeitemfragment.ui;

import androidx.recyclerview.widget.DecoSafeStaggeredLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.autoplay.widget.LayoutCallbackHost;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeItemLayoutManager extends DecoSafeStaggeredLayoutManager implements LayoutCallbackHost {
    /**
     * Holds each listener at most once. addListener skips duplicates, and removeListener ignores
     * listeners that are not present.
     */
    public final List<LayoutCallbackHost.LayoutCompletedListener> listeners = new CopyOnWriteArrayList();
    /**
     * Kept apart from the listener list. setCallback replaces it, and null turns it off.
     */
    public LayoutCallbackHost.LayoutCompletedListener callback;

    public HomeItemLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override // com.velbeno.gifshow.autoplay.widget.LayoutCallbackHost
    public void removeListener(LayoutCallbackHost.LayoutCompletedListener layoutCompletedListener) {
        if (PatchProxy.applyVoidOneRefs(layoutCompletedListener, this, HomeItemLayoutManager.class, "2") || !this.listeners.contains(layoutCompletedListener)) {
            return;
        }
        this.listeners.remove(layoutCompletedListener);
    }

    @Override // com.velbeno.gifshow.autoplay.widget.LayoutCallbackHost
    public void addListener(LayoutCallbackHost.LayoutCompletedListener layoutCompletedListener) {
        if (PatchProxy.applyVoidOneRefs(layoutCompletedListener, this, HomeItemLayoutManager.class, "1") || this.listeners.contains(layoutCompletedListener)) {
            return;
        }
        this.listeners.add(layoutCompletedListener);
    }

    @Override // com.velbeno.gifshow.autoplay.widget.LayoutCallbackHost
    public void setCallback(LayoutCallbackHost.LayoutCompletedListener layoutCompletedListener) {
        this.callback = layoutCompletedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (PatchProxy.applyVoidOneRefs(state, this, HomeItemLayoutManager.class, "3")) {
            return;
        }
        // The superclass finishes its own layout bookkeeping before any observer is told the pass
        // is complete.
        super.onLayoutCompleted(state);
        LayoutCallbackHost.LayoutCompletedListener layoutCompletedListener = this.callback;
        if (layoutCompletedListener != null) {
            layoutCompletedListener.onLayoutCompleted(state);
        }
        Iterator<LayoutCallbackHost.LayoutCompletedListener> it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            it2.next().onLayoutCompleted(state);
        }
    }
}
