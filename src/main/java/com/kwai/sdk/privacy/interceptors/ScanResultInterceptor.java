package com.kwai.sdk.privacy.interceptors;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/** The app's one way to read Wi-Fi scan results, so every read of them goes through one place. */
public final class ScanResultInterceptor {
    private ScanResultInterceptor() {
    }

    public static List<ScanResult> getScanResults(WifiManager wifiManager) {
        return wifiManager.getScanResults();
    }
}
