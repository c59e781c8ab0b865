/*
 * Tracks how far a component's list has been shown and queues the items that qualify for exposure.
 * updateVisibleRange reads the last visible position from the layout manager, converts it to a
 * component-local index by subtracting the position offset, and raises maxVisibleIndex.
 * trackVisibleItems walks indices 0 through maxVisibleIndex and adds each non-null item the
 * callback accepts to the collector's pending list. Callers set recyclerHost, config and listener
 * first, then call updateVisibleRange, trackVisibleItems and the collector's flush in that order,
 * as LayoutListener does.
 */
package app.layout.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import exposurecache.DefaultItemVisibilityChecker;
import exposurecache.ItemVisibilityChecker;

import listcore.ComponentWrapper;

import kscc.list.adapter.ComponentHost;

/**
 * 使用共用 itemCache 的曝光能力
 *
 */
public class ExposureTracker {

    public ComponentHost recyclerHost;
    public ComponentWrapper config;
    public BatchCollector listener;
    /**
     * -1 means nothing has been counted as visible yet, so trackVisibleItems adds no items.
     */
    public int maxVisibleIndex = -1;
    @androidx.annotation.NonNull
    public ItemVisibilityChecker itemCache;

    public ExposureTracker() {
        this(new DefaultItemVisibilityChecker());
    }

    public ExposureTracker(ItemVisibilityChecker itemCache) {
        this.itemCache = itemCache;
    }

    public final void trackVisibleItems() {
        if (PatchProxy.applyVoid(null, this, ExposureTracker.class, "3")) {
            return;
        }
        int index = 0;
        while (index <= maxVisibleIndex) {
            Object listItem = config.getItem(index);
            if (listener != null && listItem != null) {
                // The collector's patch hook can take over the add; otherwise shouldExpose
                // decides. Each call rescans from index 0.
                if (!PatchProxy.applyVoidOneRefs(listItem, listener, BatchCollector.class, "2")
                        && listener.callback.shouldExpose(listItem)) {
                    listener.pending.add(listItem);
                }
            }
            index++;
        }
    }

    public void updateVisibleRange() {
        if (PatchProxy.applyVoid(null, this, ExposureTracker.class, "2")) {
            return;
        }
        if (recyclerHost != null && listener != null) {
            VirtualLayoutManager virtualLayoutManager = (VirtualLayoutManager) recyclerHost.getRecyclerView().getLayoutManager();
            int lastVisibleIndex = virtualLayoutManager.getLastVisiblePosition();
            // Skip when the last visible position lies outside the component's data
            ComponentWrapper wrapper = config;
            Object patchResult;
            boolean outOfRange;
            // A patch hook may answer the range check; otherwise the position is tested against
            // the component's data items.
            if (PatchProxy.isSupport(ComponentWrapper.class)
                    && (patchResult = PatchProxy.applyOneRefs(lastVisibleIndex, wrapper, ComponentWrapper.class, "35")) != PatchProxyResult.class) {
                outOfRange = (Boolean) patchResult;
            } else {
                outOfRange = !wrapper.dataSource.getItems().containsPosition(lastVisibleIndex);
            }
            if (outOfRange) return;

            // Example: last visible 12 with offset 5 gives local index 7, and the maximum becomes
            // max(7, old). If item 7 fails the visibility check it drops by one, even when the old
            // maximum was larger. The result is then capped at getItemCount() - 1, so it is 4 with
            // five items.
            int delta = config.getPositionOffset().getValue().intValue();
            maxVisibleIndex = Math.max(lastVisibleIndex - delta, maxVisibleIndex);
            if (!itemCache.isItemVisible(virtualLayoutManager, lastVisibleIndex - delta)) {
                maxVisibleIndex -= 1;
            }
            maxVisibleIndex = Math.min(maxVisibleIndex, config.getItemCount() - 1);
        }
    }
}
