package com.kwai.sdk.privacy.interceptors;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The app's one way to read the connected Wi-Fi network, so every read of it goes through one place. */
public final class WifiInterceptor {
    private WifiInterceptor() {
    }

    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        return wifiManager.getConnectionInfo();
    }

    public static String getSSID(WifiInfo wifiInfo) {
        return wifiInfo.getSSID();
    }

    public static String getBSSID(WifiInfo wifiInfo) {
        return wifiInfo.getBSSID();
    }

    public static int getFrequency(WifiInfo wifiInfo) {
        return wifiInfo.getFrequency();
    }
}
