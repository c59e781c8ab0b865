/*
 * A Runnable that switches a MenuDotState to a new page key. Off the main thread it reposts a copy
 * of itself to the UI thread, so the clearing and the pageId write happen only on main. When the
 * key differs from the current pageId, it empties the per-page collections, drops the DotInfoCache
 * entries and the tag-type map, stores the key and its numeric form, and notifies the state's
 * callbacks.
 */
package com.kwai.component.menudot;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import java.util.Map;

import dotmodel.DotEntry;
import dotsupport.DotInfoCache;
import utility.DelayedTasks;
import util.StringUtils;

public final class PageKeyUpdater implements Runnable {
    public final MenuDotState manager;
    public final String key;

    public PageKeyUpdater(MenuDotState manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    // Switches the manager to a new page id on the main thread, dropping all state kept for the old one.
    @Override
    public final void run() {
        MenuDotState manager = this.manager;
        String key = this.key;
        // A patch hook for the whole update; when it handles the call, nothing below runs.
        if (!PatchProxy.applyVoidOneRefs(key, manager, MenuDotState.class, "1")) {
            if (!DelayedTasks.isMainThread()) {
                DelayedTasks.runOnUiThread(new PageKeyUpdater(manager, key));
            } else if (!StringUtils.isEqual(manager.pageId, key)) {
                if (!PatchProxy.applyVoid(null, manager, MenuDotState.class, "4")) {
                    manager.dotInfos.clear();
                    manager.typeHandlers.clear();
                    Log.info(MenuDotState.TAG, "mTypeHandlers  clear");
                    manager.dotLevels.clear();
                    manager.dotListeners.clear();
                    manager.shownTypes.clear();
                    manager.hiddenTypes.clear();
                    DotInfoCache cache = manager.dotInfoCache;
                    if (!PatchProxy.applyVoid(null, cache, DotInfoCache.class, "1")) {
                        Map<Integer, DotEntry> entries = cache.entries;
                        if (entries != null) {
                            entries.clear();
                            // The map is dropped instead of being kept empty; if entries is
                            // already null, onEntriesCleared is not called.
                            cache.entries = null;
                            cache.onEntriesCleared();
                        }
                    }
                    manager.tagCounts.clear();
                    manager.requestTimings.clear();
                    Map<String, Integer> tagTypes = manager.tagTypes;
                    if (tagTypes != null) {
                        tagTypes.clear();
                        manager.tagTypes = null;
                    }
                }
                manager.pageId = key;
                // An empty key resets the numeric id to 0 and skips the callbacks.
                if (StringUtils.isEmpty(key)) {
                    manager.numericPageId = 0L;
                } else {
                    try {
                        // A non-numeric key such as "home" throws here and leaves numericPageId at
                        // its previous value, while the callbacks below still run.
                        manager.numericPageId = Long.parseLong(manager.pageId);
                    } catch (NumberFormatException e) {}
                    for (MenuDotManager.Callback2 callback : manager.callbacks) {
                        callback.call();
                    }
                }
            }
        }
    }
}
