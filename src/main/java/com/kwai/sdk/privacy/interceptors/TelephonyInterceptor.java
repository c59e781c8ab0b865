package com.kwai.sdk.privacy.interceptors;

import android.telephony.TelephonyManager;

/** The app's one way to read the mobile operator, so every read of it goes through one place. */
public final class TelephonyInterceptor {
    private TelephonyInterceptor() {
    }

    public static String getOperator(TelephonyManager telephonyManager) {
        return telephonyManager.getNetworkOperator();
    }

    public static String getOperatorName(TelephonyManager telephonyManager) {
        return telephonyManager.getNetworkOperatorName();
    }
}
