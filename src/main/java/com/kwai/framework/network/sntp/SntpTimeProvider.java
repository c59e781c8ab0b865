package com.kwai.framework.network.sntp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Server time from the last SNTP sync: null until a sync has given the offset to the local clock.
 */
public class SntpTimeProvider {

    public interface Listener {
        void onFailure();

        void onTimeSynced(long startMillis);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile Long offsetMillis;

    /** Server time minus local time in ms; null until a sync. */
    public Long getOffset() {
        return offsetMillis;
    }

    public Long getServerTime() {
        Long offset = offsetMillis;
        return offset == null ? null : System.currentTimeMillis() + offset;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void onSynced(long serverMillis) {
        offsetMillis = serverMillis - System.currentTimeMillis();
        for (Listener listener : listeners) {
            listener.onTimeSynced(serverMillis);
        }
    }
}
