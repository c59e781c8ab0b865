/*
 * Records the memory pressure state in the shared YodaSharedState.systemStatus field: "low" for
 * LOW_MEMORY and "normal" for every other state.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.performance.overhead.memory.monitor.pressure.MemoryPressureMonitor;

public final class MemoryPressureListener2 implements MemoryPressureMonitor.StateListener {
    public static final MemoryPressureListener2 INSTANCE = new MemoryPressureListener2();

    @Override
    public final void onStateChanged(MemoryPressureMonitor.State level) {
        // level must not be null, since equals is called on it.
        if (level.equals(MemoryPressureMonitor.State.LOW_MEMORY)) {
            YodaSharedState.systemStatus.status = "low";
        } else {
            YodaSharedState.systemStatus.status = "normal";
        }
    }
}
