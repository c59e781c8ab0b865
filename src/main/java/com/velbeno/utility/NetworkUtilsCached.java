package com.velbeno.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import appenv.AppEnv;

/**
 * The active network of the device, as the system reports it.
 */
public final class NetworkUtilsCached {
    private NetworkUtilsCached() {
    }

    static NetworkInfo activeNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) AppEnv.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** "wifi", "mobile" and so on, or "none" with no connected network. */
    public static String getActiveNetworkTypeName() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        String name = info.getTypeName();
        return name == null ? "unknown" : name.toLowerCase(java.util.Locale.US);
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
