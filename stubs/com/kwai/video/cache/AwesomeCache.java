package com.kwai.video.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stand-in for the video engine's cache library (AwesomeCache), which is not served: only the
 * adaptive-streaming network type that the player reads. It asks the system for the active network:
 * 0 none, 1 Wi-Fi, 2 mobile.
 */
public final class AwesomeCache {

    private AwesomeCache() {
    }

    /** Whether the engine's cache holds the whole content of key: this stand-in caches no media. */
    public static boolean isFullyCached(String key) {
        return false;
    }

    public static final class VodAdaptive {

        private VodAdaptive() {
        }

        public static int getAdaptiveNetType(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities == null) {
                return 0;
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1 : 2;
        }
    }
}
