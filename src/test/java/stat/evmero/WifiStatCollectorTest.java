package stat.evmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

/** Nearby Wi-Fi networks are reported as one stat package, the connected one marked. */
@RunWith(RobolectricTestRunner.class)
public class WifiStatCollectorTest {

    private static ScanResult scan(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.frequency = 2412;
        return result;
    }

    @Test
    public void reportsScanResultsMarkingTheConnectedNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE");
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setScanResults(Arrays.asList(scan("shop", "aa:bb", -40), scan("guest", "cc:dd", -70)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("cc:dd");
        shadowOf(info).setSSID("guest");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifiManager).setConnectionInfo(info);
        ShadowLog.clear();

        WifiStatCollector.Holder.INSTANCE.scanWifi();

        List<String> stats = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kanas")) {
            stats.add(item.msg);
        }
        assertEquals(1, stats.size());
        String stat = stats.get(0);
        assertTrue(stat, stat.contains("\"ssid\":\"shop\",\"bssid\":\"aa:bb\",\"capabilities\":\"\",\"frequency\":2412,\"level\":-40,\"connected\":false"));
        assertTrue(stat, stat.contains("\"ssid\":\"guest\",\"bssid\":\"cc:dd\",\"capabilities\":\"\",\"frequency\":2412,\"level\":-70,\"connected\":true"));
    }
}
