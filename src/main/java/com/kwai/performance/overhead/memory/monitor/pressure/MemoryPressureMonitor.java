package com.kwai.performance.overhead.memory.monitor.pressure;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Memory pressure states of the memory monitor and the listener it tells of each change. The
 * monitor follows the system's memory trims: a trim while the app runs low (or is cached and to be
 * reclaimed) is low memory, any other trim normal.
 */
public final class MemoryPressureMonitor {
    private static final Set<StateListener> LISTENERS = new CopyOnWriteArraySet<>();

    private MemoryPressureMonitor() {
    }

    public static void addListener(StateListener listener) {
        LISTENERS.add(listener);
    }

    public static void init(Application application) {
        application.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                notifyState(level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN ? State.LOW_MEMORY : State.NORMAL);
            }

            @Override
            public void onLowMemory() {
                notifyState(State.LOW_MEMORY);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });
    }

    private static void notifyState(State state) {
        for (StateListener listener : LISTENERS) {
            listener.onStateChanged(state);
        }
    }

    public enum State {
        NORMAL,
        LOW_MEMORY
    }

    public interface StateListener {
        void onStateChanged(State state);
    }
}
