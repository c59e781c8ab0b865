/*
 * Reads Wi-Fi data through the WifiManager privacy interceptors: scanResults returns the latest
 * scan list, or null when the service is missing or the call throws, and currentConnection
 * describes the connected network. currentConnection prefers a scan entry whose BSSID and SSID
 * match the connection, since it carries signal level, capabilities and timestamp, and otherwise
 * falls back to a partial entry from WifiInfo. WifiEntry is the Gson-serialisable record both
 * share.
 */
package stat.evmero;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.ScanResultInterceptor;
import com.kwai.sdk.privacy.interceptors.WifiInterceptor;

import app.AppContext;

import java.io.Serializable;
import java.util.List;

public class WifiScanHelper {

    /**
     * JSON key names are fixed by SerializedName, so renaming a Java field keeps the serialized
     * keys unchanged.
     */
    public static final class WifiEntry implements Serializable {
        @com.google.gson.annotations.SerializedName("bssid")
        public String bssid;
        @com.google.gson.annotations.SerializedName("capabilities")
        public String capabilities;
        @com.google.gson.annotations.SerializedName("frequency")
        public int frequency;
        @com.google.gson.annotations.SerializedName("level")
        public int level;
        @com.google.gson.annotations.SerializedName("ssid")
        public String ssid;
        @com.google.gson.annotations.SerializedName("timestamp")
        public long timestamp;
    }

    public static WifiEntry currentConnection(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WifiScanHelper.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WifiEntry) applyOneRefs;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        // On API 23 and later a denied ACCESS_WIFI_STATE permission (-1 is PERMISSION_DENIED)
        // returns null before the connection is queried.
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission("android.permission.ACCESS_WIFI_STATE") == -1) {
            return null;
        }
        WifiInfo wifiInfo;
        try {
            wifiInfo = WifiInterceptor.getConnectionInfo(wifiManager);
        } catch (Exception unused) {
            return null;
        }
        // Only a fully associated link, supplicant state COMPLETED, counts as connected; scanning
        // or authenticating states return null.
        if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            List<ScanResult> scanResults = scanResults(context);
            if (scanResults != null) {
                // Prefer the scan result matching the connected network's BSSID and SSID
                for (ScanResult scanResult : scanResults) {
                    // Quotes are stripped before comparing because WifiInfo reports SSIDs wrapped
                    // in double quotes while scan results do not, so "home" in quotes and home
                    // match.
                    if (WifiInterceptor.getBSSID(wifiInfo) != null && scanResult.BSSID != null && TextUtils.equals(WifiInterceptor.getBSSID(wifiInfo).replace("\"", ""), scanResult.BSSID.replace("\"", "")) && WifiInterceptor.getSSID(wifiInfo) != null && scanResult.SSID != null && TextUtils.equals(WifiInterceptor.getSSID(wifiInfo).replace("\"", ""), scanResult.SSID.replace("\"", ""))) {
                        WifiEntry wifiEntry = new WifiEntry();
                        wifiEntry.ssid = scanResult.SSID;
                        wifiEntry.bssid = scanResult.BSSID;
                        wifiEntry.capabilities = scanResult.capabilities;
                        wifiEntry.level = scanResult.level;
                        wifiEntry.frequency = scanResult.frequency;
                        wifiEntry.timestamp = scanResult.timestamp;
                        return wifiEntry;
                    }
                }
            }
            // The fallback leaves capabilities null and level and timestamp at 0, and keeps the
            // SSID exactly as WifiInfo returns it, quotes included.
            WifiEntry wifiEntry2 = new WifiEntry();
            wifiEntry2.ssid = WifiInterceptor.getSSID(wifiInfo);
            wifiEntry2.bssid = WifiInterceptor.getBSSID(wifiInfo);
            wifiEntry2.frequency = WifiInterceptor.getFrequency(wifiInfo);
            return wifiEntry2;
        }
        return null;
    }

    public static List<ScanResult> scanResults(Context context) {
        List<ScanResult> list = null;
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WifiScanHelper.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        try {
            // Exceptions such as a SecurityException are logged and swallowed, leaving list null.
            list = ScanResultInterceptor.getScanResults(wifiManager);
        } catch (Exception e) {
            AppContext.INSTANCE.getLogger().e("evmero", "wifiManager.getScanResults() invoke failed", e);
        }
        return list;
    }
}
