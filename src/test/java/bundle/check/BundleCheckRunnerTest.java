package bundle.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.preload.BundleManager;
import app.preload.KxbManager;

import com.google.gson.JsonParser;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.sdk.switchconfig.SwitchConfig;

import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** An installed bundle is used only while its version reaches the minimum that the server's switches set. */
@RunWith(RobolectricTestRunner.class)
public class BundleCheckRunnerTest {

    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
        KxbManager.platformCaches.clear();
    }

    private static void minVersion(String json) {
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"KdsReactMinVersion\":" + json + "}").getAsJsonObject());
    }

    @Test
    public void anInstalledBundleBelowTheSwitchedMinimumIsNotUsed() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.js"));
            out.write("render()".getBytes("UTF-8"));
            out.closeEntry();
        }
        ApiServer.get().bundles.publish("KDS_REACT", "checked_home", 2, "1.0.2", bytes.toByteArray());
        BundleManager manager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_REACT);
        TestObserver<?> install = manager.loadBundle("checked_home", LoadType.REMOTE_FIRST, null).test();
        for (int i = 0; i < 500 && !install.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        install.assertNoErrors();

        minVersion("{\"checked_home\":2}");
        assertEquals(2, manager.findLatestLocalBundle("checked_home").getVersionCode());
        minVersion("{\"checked_home\":3}");
        assertNull(manager.findLatestLocalBundle("checked_home"));
        minVersion("{}");
        assertEquals(2, manager.findLatestLocalBundle("checked_home").getVersionCode());
    }
}
