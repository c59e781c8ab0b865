package app.monitor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import config.BizPlayerSwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeHelperTest {

    @After
    public void reset() {
        BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt = null;
        NetworkTypeHelper.cachedNetworkType = null;
    }

    private static void transport(int transport) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void withTheSwitchOnAWifiAnswerIsKeptWithItOffEachCallProbes() {
        transport(NetworkCapabilities.TRANSPORT_WIFI);
        BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt = true;
        assertEquals(1, NetworkTypeHelper.getNetworkType());
        transport(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertEquals(1, NetworkTypeHelper.getNetworkType());

        BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt = false;
        assertEquals(2, NetworkTypeHelper.getNetworkType());
    }
}
