/*
 * Static registry of status listeners kept in a copy-on-write list, so a listener may add or
 * remove listeners during a notification without breaking the loop.
 */
package com.kwai.component.upgrade;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners each change of the upgrade status (checking, downloading, downloaded ...). */
public final class UpgradeStatusNotifier {
    private static final List<StatusListener> LISTENERS = new CopyOnWriteArrayList<>();

    private UpgradeStatusNotifier() {
    }

    public static void addListener(StatusListener listener) {
        // There is no duplicate check. Adding the same listener twice gets it called twice per
        // change, and one remove drops only one copy.
        LISTENERS.add(listener);
    }

    public static void removeListener(StatusListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyStatusChanged(int status) {
        // The loop runs over a snapshot, so listeners added during this pass wait for the next
        // change. An exception from one listener stops the rest.
        for (StatusListener listener : LISTENERS) {
            listener.onStatusChanged(status);
        }
    }

    public interface StatusListener {
        void onStatusChanged(int status);
    }
}
