package com.kwai.video.hodor;

/** The Hodor engine's network state monitor: whether the last known network state may be cached. */
public final class NetworkMonitor {
    private static volatile boolean networkCached;

    private NetworkMonitor() {
    }

    public static void enableNetworkCached() {
        networkCached = true;
    }

    public static boolean isNetworkCached() {
        return networkCached;
    }
}
