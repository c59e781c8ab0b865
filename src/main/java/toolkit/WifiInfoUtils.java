/*
 * Reads the current Wi-Fi SSID and BSSID from WifiManager into a ConnectionInfo, and leaves a
 * field null when the system gives no usable value.
 */
package toolkit;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The Wi-Fi the device is connected to. */
public final class WifiInfoUtils {

    private WifiInfoUtils() {
    }

    /** SSID (without quotes) and BSSID of the current connection; empty fields when none is known. */
    public static ConnectionInfo getWifiInfo(Context context) {
        ConnectionInfo info = new ConnectionInfo();
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // With no manager or no connection info, both fields stay null.
        WifiInfo wifi = manager == null ? null : manager.getConnectionInfo();
        if (wifi != null) {
            String ssid = wifi.getSSID();
            if (ssid != null && !WifiManager.UNKNOWN_SSID.equals(ssid)) {
                // A quoted name such as "home" loses its quotes, and a lone quote character is
                // kept as it is.
                info.mSsid = ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")
                        ? ssid.substring(1, ssid.length() - 1) : ssid;
            }
            String bssid = wifi.getBSSID();
            // This fixed address counts as unknown, like UNKNOWN_SSID above, so mBssid stays null.
            if (bssid != null && !"02:00:00:00:00:00".equals(bssid)) {
                info.mBssid = bssid;
            }
        }
        return info;
    }

    public static final class ConnectionInfo {
        public String mSsid;
        public String mBssid;
    }
}
