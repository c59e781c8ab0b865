/*
 * Logs a new user in, publishes version 2 of a React bundle and opens its dialog link so it gets
 * installed. It then publishes version 3 and raises the heartbeat minimum for that bundle to 3.
 * Opening the link again must log the failed minimum check and leave two stored versions, the
 * highest being 3. tearDown clears the server's bundles and the platform caches, and the finally
 * block resets the minimum to -1 through an empty switch and logs out.
 */
package bundle.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bundle.BundleStorage;
import app.config8.CleanPolicy;
import app.preload.KxbManager;

import com.google.gson.JsonParser;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kxb.PlatformType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;
import testing.AppLogin;
import testing.ImBridgeCalls;
import testing.KrnDialogLinks;

/** An installed bundle is used only while its version reaches the minimum that the heartbeat's switches set. */
@RunWith(RobolectricTestRunner.class)
public class BundleCheckRunnerTest {
    private static final String LINK = "kwai://krndialog?bundleId=w8check&componentName=Home";

    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
        KxbManager.platformCaches.clear();
    }

    /**
     * Puts the switch value for the user on the heartbeat server, asks for a heartbeat and waits
     * until the clean policy reads the expected minimum back. The wait ensures the next open sees
     * the new minimum.
     */
    private static void minVersion(String user, String json, int expected) throws InterruptedException {
        ApiServer.get().heartbeatServer.put(user, "KdsReactMinVersion", JsonParser.parseString(json));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        ImBridgeCalls.waitFor(() -> CleanPolicy.Companion.getMinVersion("w8check", PlatformType.KDS_REACT) == expected);
    }

    @Test
    public void anInstalledBundleBelowTheSwitchedMinimumIsRefusedAndTheServersNewerOneFetched() throws Exception {
        String user = AppLogin.newUser();
        BundleStorage storage = BundleStorage.getCacheFor(PlatformType.KDS_REACT);
        ApiServer.get().bundles.publish("KDS_REACT", "w8check", 2, "1.0.2", KrnDialogLinks.zip("index.js", "v2"));
        KrnDialogLinks.open(LINK);
        // Waiting for a stored entry shows version 2 is installed before version 3 is published,
        // so the first open cannot pick up the newer one.
        ImBridgeCalls.waitFor(() -> !storage.getByBundleId("w8check").isEmpty());
        ApiServer.get().bundles.publish("KDS_REACT", "w8check", 3, "1.0.3", KrnDialogLinks.zip("index.js", "v3"));
        try {
            minVersion(user, "{\"w8check\":3}", 3);
            KrnDialogLinks.open(LINK);
            // Two stored entries mean the version 2 install is still there and version 3 was
            // fetched next to it.
            ImBridgeCalls.waitFor(() -> storage.getByBundleId("w8check").size() == 2);

            // The logged message carries both numbers: the switched minimum of 3 against the
            // installed version 2.
            assertTrue(ShadowLog.getLogsForTag("Kxb").stream()
                    .anyMatch(log -> log.msg.equals("min bundle version check failed: kswitch min version is 3, bundle version is 2")));
            assertEquals(3, storage.getByBundleId("w8check").stream().mapToInt(entity -> entity.getVersionCode()).max().getAsInt());
        } finally {
            minVersion(user, "{}", -1);
            QCurrentUser.me().logout();
        }
    }
}
