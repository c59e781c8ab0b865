package com.kwai.framework.poi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import poicache.PoiCacheHolder;
import poiroute.RouteHolder;
import poisdk.PoiSdkHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import testing.AppLogin;
import testing.ImBridgeCalls;

/**
 * POI start-up (slot 57) at the launch's finish: the SDK turns on with the heartbeat's "PoiSdkInitCfg" switch. Runs in a
 * JVM of its own (pom.xml, fresh-process): the launch finishes once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiPluginInitModuleTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void switchConfigEnablesSdkAndCacheAtTheLaunchsFinish() throws Exception {
        ApiServer.get().heartbeatServer.put(AppLogin.newUser(), "PoiSdkInitCfg",
                JsonParser.parseString("{\"poiCacheConfig\":{\"maxCount\":20}}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && SwitchConfig.getInstance().getValue("PoiSdkInitCfg", Object.class, null) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // The launcher page finishes the launch, and the POI module does its work then.
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        ImBridgeCalls.waitFor(() -> PoiSdkHolder.enabled && RouteHolder.api != null);
        assertTrue(PoiSdkHolder.enabled);
        assertEquals(20, PoiCacheHolder.cacheConfig.get("maxCount").getAsInt());
        assertNotNull(RouteHolder.api);
    }
}
