package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bundle.PreloadBundle;
import app.krn.KrnModuleProvider;

import com.facebook.react.ReactPackage;

import eo.KrnManager;
import com.google.gson.JsonParser;
import com.google.gson.JsonNull;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;
import testing.AppLogin;
import testing.ImBridgeCalls;
import testing.PreferenceWriteWaiters;

@RunWith(RobolectricTestRunner.class)
public class KrnHostDelegateTest {

    @Test
    public void hostGivesTheBasicPackageFirstThenTheRegisteredOnesAndItsPreloadList() throws Exception {
        // The app's host, as the engine's start-up parameters hold it.
        KrnHostDelegate host = (KrnHostDelegate) KrnManager.get().getKrnInitParams().getKrnHost();
        List<ReactPackage> loaders = KrnManager.get().getKrnInitParams().getReactPackages();
        assertSame(host.basicPackage, loaders.get(0));
        assertTrue(ModuleRegistry.initialized);
        assertTrue(loaders.stream().anyMatch(p -> p instanceof KrnModuleProvider));
        assertTrue(host.getCommonParams() instanceof KrnCommonParams);
        // The preload list comes with the heartbeat's switches.
        String user = AppLogin.newUser();
        ApiServer.get().heartbeatServer.put(user, "krnBundlePreLoadList",
                JsonParser.parseString("[{\"bundleId\":\"merchant\",\"componentName\":\"Home\"}]"));
        try {
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            ImBridgeCalls.waitFor(() -> {
                PreferenceWriteWaiters.wake();
                return host.getPreloadBundles().size() == 1;
            });
            List<PreloadBundle> bundles = host.getPreloadBundles();
            assertEquals(1, bundles.size());
            assertEquals("merchant", bundles.get(0).bundleId);
        } finally {
            ApiServer.get().heartbeatServer.put(user, "krnBundlePreLoadList", JsonNull.INSTANCE);
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            ImBridgeCalls.waitFor(() -> {
                PreferenceWriteWaiters.wake();
                return host.getPreloadBundles().isEmpty();
            });
            QCurrentUser.me().logout();
        }
    }
}
