/*
 * Runs one exposure pass after the container's global layout: it unregisters itself, resets the
 * tracker's maximum index, recomputes the visible range, queues items and flushes the collector.
 */
package app.layout.cache;

import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;

/**
 * 监听容器布局变化
 *
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExposureTracker host;

    public LayoutListener(ExposureTracker host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.applyVoid(null, this, LayoutListener.class, "1")) {
            return;
        }
        // Without a RecyclerView the listener stays registered and runs again on the next layout.
        if (host.recyclerHost.getRecyclerView() == null) return;
        host.recyclerHost.getRecyclerView().getViewTreeObserver().removeGlobalOnLayoutListener(this);

        ExposureTracker tracker = host;
        // Resetting to -1 makes the range come only from the current layout, not from a maximum
        // kept from earlier.
        tracker.maxVisibleIndex = -1;
        if (!PatchProxy.applyVoid(null, tracker, ExposureTracker.class, "6")) {
            tracker.updateVisibleRange();
            tracker.trackVisibleItems();
            BatchCollector listener = tracker.listener;
            if (listener != null) {
                listener.flush();
            }
        }
    }
}
