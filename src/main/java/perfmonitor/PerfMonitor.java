/*
 * Keeps one static, process-wide listener list. report checks isEnabled on each listener at
 * delivery time and calls onPerfEvent synchronously on the reporting thread.
 */
package perfmonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import perf.PerfEvent;
import perf.PerfListener;

/** Hands each performance measurement to the listeners that are enabled. */
public final class PerfMonitor {
    /**
     * Copy-on-write lets listeners be added or removed, even from inside onPerfEvent, while report
     * iterates over a snapshot.
     */
    private static final List<PerfListener> LISTENERS = new CopyOnWriteArrayList<>();

    private PerfMonitor() {
    }

    public static void addListener(PerfListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(PerfListener listener) {
        LISTENERS.remove(listener);
    }

    public static void report(PerfEvent event) {
        for (PerfListener listener : LISTENERS) {
            if (listener.isEnabled()) {
                listener.onPerfEvent(event);
            }
        }
    }
}
