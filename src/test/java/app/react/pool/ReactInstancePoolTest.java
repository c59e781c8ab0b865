package app.react.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eo.RuntimeConfig;
import krn.KrnReactInstance;
import krnwarmup.KrnWarmupService;
import plugin.PluginManager;
import server.ApiServer;
import server.HeartbeatServer;
import testing.AppLogin;
import testing.PreferenceWriteWaiters;

/** With the business-bundle preload switched on by the heartbeat answer, the KRN warm start makes a React instance per listed bundle in the pool. */
@RunWith(RobolectricTestRunner.class)
public class ReactInstancePoolTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void warmStartPreloadsTheListedBundles() throws Exception {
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
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        ReactInstancePool pool = RuntimeConfig.instance.getEngineRegistry().getPool(JsFramework.REACT);
        // the pool lives for the whole test run: instances that other tests preloaded are left out
        List<KrnReactInstance> before = new ArrayList<>(pool.getInstances());
        ((KrnWarmupService) PluginManager.get(1307429032)).warmStart();

        List<String> preloaded = new ArrayList<>();
        for (KrnReactInstance instance : pool.getInstances()) {
            if (!before.contains(instance)) {
                preloaded.add(instance.getBundleId());
            }
        }
        assertTrue(preloaded.toString(), preloaded.contains("poolShop") && preloaded.contains("poolMall"));
        // the entry without a bundle id made no instance
        assertFalse(preloaded.toString(), preloaded.contains(null) || preloaded.contains(""));
    }
}
