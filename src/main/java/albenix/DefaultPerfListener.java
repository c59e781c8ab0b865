/*
 * Perf listener that always reports itself enabled but drops every event it receives, so it does
 * no monitoring work.
 */
package albenix;

import perfmonitor.PerfMonitor;
import perf.PerfEvent;
import perf.PerfListener;

public class DefaultPerfListener implements PerfListener {
    public static PerfMonitor monitor;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onPerfEvent(PerfEvent event) {
        // events are ignored
    }
}
