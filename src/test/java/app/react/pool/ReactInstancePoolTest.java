package app.react.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eo.RuntimeConfig;
import krn.KrnReactInstance;
import server.ApiServer;
import server.HeartbeatServer;
import testing.AppLogin;
import testing.ImBridgeCalls;

/**
 * With the business-bundle preload switched on by the heartbeat answer, the KRN warm start at the launch's finish makes
 * a React instance per listed bundle in the pool. Runs in a JVM of its own (pom.xml, fresh-process): the launch
 * finishes once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactInstancePoolTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void launchPreloadsTheListedBundles() throws Exception {
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        String user = AppLogin.newUser();
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        heartbeat.put(user, "enablePreloadBusinessBundle", new JsonPrimitive(true));
        // the entry without a bundle id is skipped
        heartbeat.put(user, "krnBundlePreLoadList",
                JsonParser.parseString("[{\"bundleId\":\"poolShop\"},{\"componentName\":\"none\"},{\"bundleId\":\"poolMall\"}]"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && !SwitchConfig.isOn("enablePreloadBusinessBundle"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // the launcher page finishes the launch, and the KRN start-up module (slot 75) warm-starts then
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        ReactInstancePool pool = RuntimeConfig.instance.getEngineRegistry().getPool(JsFramework.REACT);
        List<String> preloaded = new ArrayList<>();
        ImBridgeCalls.waitFor(() -> {
            preloaded.clear();
            for (KrnReactInstance instance : pool.getInstances()) {
                preloaded.add(instance.getBundleId());
            }
            return preloaded.contains("poolShop") && preloaded.contains("poolMall");
        });
        assertTrue(preloaded.toString(), preloaded.contains("poolShop") && preloaded.contains("poolMall"));
        // the entry without a bundle id made no instance
        assertFalse(preloaded.toString(), preloaded.contains(null) || preloaded.contains(""));
    }
}
