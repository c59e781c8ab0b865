package com.kwai.video.waynelive.wayneplayer;

/** Stand-in for the live player SDK's injection point: keeps the callback told when the vision engine library is loaded. */
public final class WayneLiveInject {
    private static Object visionEngineLibLoaded;

    private WayneLiveInject() {
    }

    public static void injectVisionEngineLibLoaded(Object callback) {
        visionEngineLibLoaded = callback;
    }
}
