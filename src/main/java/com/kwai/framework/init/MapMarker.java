package com.kwai.framework.init;

/**
 * Runs start-up work that reads saved data off the main thread.
 */
public final class MapMarker {
    private MapMarker() {
    }

    public static void execute(Runnable task) {
        TaskDispatcher.dispatch(task, "MapMarker");
    }
}
