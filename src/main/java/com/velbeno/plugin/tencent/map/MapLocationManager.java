/*
 * Holds a single process-wide record of the location requesters at work and a flag set by init;
 * add and remove only change the set.
 */
package com.velbeno.plugin.tencent.map;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import location.DownloadDispatcher2;

/**
 * Keeps the location requesters that are at work. Requesters get a provider only once the manager
 * has been initialised.
 */
public final class MapLocationManager {

    private static final MapLocationManager INSTANCE = new MapLocationManager();

    /**
     * Copy-on-write, so iteration sees a snapshot while other threads add or remove; adding the
     * same requester twice keeps it once.
     */
    public final Set<DownloadDispatcher2> requesters = new CopyOnWriteArraySet<>();
    private volatile boolean inited;

    private MapLocationManager() {
    }

    public static MapLocationManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // A null context sets inited back to false, even after an earlier init with a context.
        inited = context != null;
    }

    public boolean isInited() {
        return inited;
    }

    public void recordRequesterAdd(DownloadDispatcher2 requester) {
        requesters.add(requester);
    }

    public void recordRequesterRemove(DownloadDispatcher2 requester) {
        requesters.remove(requester);
    }
}
