package com.kwai.performance.overhead.memory.monitor.pressure;

/** Memory pressure states of the memory monitor and the listener it tells of each change. */
public final class MemoryPressureMonitor {
    private MemoryPressureMonitor() {
    }

    public enum State {
        NORMAL,
        LOW_MEMORY
    }

    public interface StateListener {
        void onStateChanged(State state);
    }
}
