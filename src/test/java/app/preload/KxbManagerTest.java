/*
 * Checks that opening dialog links makes the app fetch, unpack and record the bundle each link
 * names, and that an id the server does not know only produces an error log. Two bundles are
 * published on the test API server, three links are opened, and the test waits on the KDS_REACT
 * bundle storage and on Robolectric's captured logs before reading the storage back. tearDown
 * empties the published bundles and KxbManager's platform caches so that neither carries over into
 * the next test.
 */
package app.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.kwai.kxb.PlatformType;
import app.bundle.BundleEntity;
import app.bundle.BundleStorage;
import files.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import server.ApiServer;
import testing.ImBridgeCalls;
import testing.KrnDialogLinks;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class KxbManagerTest {
    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
        app.preload.KxbManager.platformCaches.clear();
    }

    private static boolean prefetchFailed(String bundleId) {
        // Only ERROR entries under the "KRN" tag count, and the match is on the message's ending,
        // so any text before "prefetch <id>" is accepted.
        return ShadowLog.getLogsForTag("KRN").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.endsWith("prefetch " + bundleId));
    }

    @Test
    public void dialogLinksOfAPageFetchInstallAndStoreTheirBundles() throws Exception {
        ApiServer.get().bundles.publish("KDS_REACT", "w8shop", 3, "1.0.3", KrnDialogLinks.zip("index.js", "shop()"));
        ApiServer.get().bundles.publish("KDS_REACT", "w8mall", 5, "1.0.5", KrnDialogLinks.zip("index.js", "mall()"));
        KrnDialogLinks.open("kwai://krndialog?bundleId=w8shop&componentName=Shop", "kwai://krndialog?bundleId=w8mall&componentName=Mall",
                "kwai://krndialog?bundleId=w8none&componentName=None");
        BundleStorage storage = BundleStorage.getCacheFor(PlatformType.KDS_REACT);
        // Both conditions are awaited together, so the later checks on the unknown id cannot run
        // before its prefetch has failed.
        ImBridgeCalls.waitFor(() -> storage.getByBundleId("w8shop").size() + storage.getByBundleId("w8mall").size() == 2 && prefetchFailed("w8none"));

        // read back from the bundle database
        storage.refresh();
        // get(0) needs at least one stored entry per id after refresh; an empty list throws
        // instead of failing an assertion.
        BundleEntity shop = storage.getByBundleId("w8shop").get(0);
        BundleEntity mall = storage.getByBundleId("w8mall").get(0);
        assertEquals(3, shop.getVersionCode());
        assertEquals(5, mall.getVersionCode());
        // Reading index.js from the install directory shows the zip was unpacked there, not just
        // recorded.
        assertEquals("mall()", FileUtils.readText(new File(mall.getInstallDirPath(), "index.js")));
        // an id that the server does not know is logged and installs nothing
        assertTrue(prefetchFailed("w8none"));
        assertTrue(storage.getByBundleId("w8none").isEmpty());
    }
}
