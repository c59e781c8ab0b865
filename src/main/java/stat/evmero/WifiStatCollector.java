/*
 * Collects Wi-Fi scan data into one stat package for the Kanas logger. scanWifi may request a new
 * scan and then calls reportWifiStat, which turns the scan results into WiFiPackage entries, flags
 * those whose BSSID matches the current connection, and falls back to a single connected entry
 * when there are no scan results. buildWifiPackage maps one entry. A single shared instance lives
 * in Holder.
 */
package stat.evmero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.AppContext;

import java.util.ArrayList;
import java.util.List;

import android.net.wifi.ScanResult;

public class WifiStatCollector {

    public static class Holder {
        /**
         * Created on first access to Holder; class initialization guarantees this happens once,
         * without explicit locking.
         */
        public static final WifiStatCollector INSTANCE = new WifiStatCollector();
    }

    public final ClientStat.WiFiPackage buildWifiPackage(WifiScanHelper.WifiEntry wifiEntry, boolean connected) {
        Object applyTwoRefs;
        if (PatchProxy.isSupport(WifiStatCollector.class) && (applyTwoRefs = PatchProxy.applyTwoRefs(wifiEntry, Boolean.valueOf(connected), this, WifiStatCollector.class, "3")) != PatchProxyResult.class) {
            return (ClientStat.WiFiPackage) applyTwoRefs;
        }
        // Null strings become empty strings so every package carries non-null text; numeric fields
        // and the connected flag are copied as they are.
        ClientStat.WiFiPackage wiFiPackage = new ClientStat.WiFiPackage();
        String bssid = wifiEntry.bssid;
        if (bssid == null) {
            bssid = "";
        }
        wiFiPackage.bssid = bssid;
        String ssid = wifiEntry.ssid;
        if (ssid == null) {
            ssid = "";
        }
        wiFiPackage.ssid = ssid;
        String capabilities = wifiEntry.capabilities;
        wiFiPackage.capabilities = capabilities != null ? capabilities : "";
        wiFiPackage.frequency = wifiEntry.frequency;
        wiFiPackage.level = wifiEntry.level;
        wiFiPackage.connected = connected;
        wiFiPackage.timestamp = wifiEntry.timestamp;
        return wiFiPackage;
    }

    public final void reportWifiStat() {
        List<WifiScanHelper.WifiEntry> wifiEntryList;
        if (PatchProxy.applyVoid(null, this, WifiStatCollector.class, "2")) {
            return;
        }
        Context context = AppContext.INSTANCE.getContext();
        // A patch hook keyed to WifiScanHelper may supply the whole entry list; otherwise every
        // scan result is copied into a new WifiEntry, and a null scan list gives an empty list.
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WifiScanHelper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            wifiEntryList = (List) applyOneRefs;
        } else {
            ArrayList<WifiScanHelper.WifiEntry> arrayList = new ArrayList<>();
            List<ScanResult> scanResults = WifiScanHelper.scanResults(context);
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    WifiScanHelper.WifiEntry wifiEntry = new WifiScanHelper.WifiEntry();
                    wifiEntry.ssid = scanResult.SSID;
                    wifiEntry.bssid = scanResult.BSSID;
                    wifiEntry.capabilities = scanResult.capabilities;
                    wifiEntry.level = scanResult.level;
                    wifiEntry.frequency = scanResult.frequency;
                    wifiEntry.timestamp = scanResult.timestamp;
                    arrayList.add(wifiEntry);
                }
            }
            wifiEntryList = arrayList;
        }
        WifiScanHelper.WifiEntry currentConnection = WifiScanHelper.currentConnection(context);
        ClientStat.WiFiStatEvent wiFiStatEvent = null;
        if (wifiEntryList != null && !wifiEntryList.isEmpty()) {
            ClientStat.WiFiStatEvent wiFiStatEvent2 = new ClientStat.WiFiStatEvent();
            ClientStat.WiFiPackage[] wiFiPackageArr = new ClientStat.WiFiPackage[wifiEntryList.size()];
            for (int i = 0; i < wifiEntryList.size(); i++) {
                boolean connected = false;
                // Matching is by BSSID only and compares raw strings; a null current BSSID marks
                // nothing connected, and each entry sharing the connected BSSID is flagged.
                if (currentConnection != null && currentConnection.bssid != null && currentConnection.bssid.equals(wifiEntryList.get(i).bssid)) {
                    connected = true;
                }
                wiFiPackageArr[i] = buildWifiPackage(wifiEntryList.get(i), connected);
            }
            wiFiStatEvent2.wifi = wiFiPackageArr;
            wiFiStatEvent = wiFiStatEvent2;
        } else if (currentConnection != null) {
            ClientStat.WiFiStatEvent wiFiStatEvent3 = new ClientStat.WiFiStatEvent();
            wiFiStatEvent3.wifi = new ClientStat.WiFiPackage[]{buildWifiPackage(currentConnection, true)};
            wiFiStatEvent = wiFiStatEvent3;
        }
        // Nothing is sent when there is neither a scan entry nor a current connection.
        if (wiFiStatEvent != null) {
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.wifiStatEvent = wiFiStatEvent;
            Kanas.get().addStatPackage(statPackage);
        }
    }

    @SuppressLint({"MissingPermission"})
    public void scanWifi() {
        if (PatchProxy.applyVoid(null, this, WifiStatCollector.class, "4")) {
            return;
        }
        Context context = AppContext.INSTANCE.getContext();
        // A scan is requested only below API 23 or when CHANGE_WIFI_STATE is granted (0 is
        // PERMISSION_GRANTED); any exception from startScan is ignored.
        if (Build.VERSION.SDK_INT < 23 || context.checkSelfPermission("android.permission.CHANGE_WIFI_STATE") == 0) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                try {
                    wifiManager.startScan();
                } catch (Exception unused) {
                }
            }
        }
        // Reporting runs right away and does not wait for the scan just requested, which completes
        // asynchronously, so it uses whatever results the system already holds.
        reportWifiStat();
    }
}
