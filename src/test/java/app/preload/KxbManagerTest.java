package app.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bundleinfo.BundleInfo;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class KxbManagerTest {
    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
    }

    private static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes("UTF-8"));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static <T> T await(TestObserver<T> observer) throws Exception {
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void remoteFirstLoadInstallsTheServerBundleAndLocalLoadFindsItAfterwards() throws Exception {
        ApiServer.get().bundles.publish("KDS_NATIVE", "merchant_home", 3, "1.0.3", zip("index.js", "render()"));
        BundleManager manager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_NATIVE);

        BundleInfo loaded = await(manager.loadBundle("merchant_home", LoadType.REMOTE_FIRST, null).test());
        assertEquals(3, loaded.getVersionCode());
        assertEquals("NETWORK", loaded.getLoadFrom());
        assertTrue(new File(loaded.getInstallPath(), "index.js").isFile());

        BundleInfo local = await(manager.loadBundle("merchant_home", LoadType.LOCAL_ONLY, null).test());
        assertEquals(3, local.getVersionCode());
        assertEquals(loaded.getInstallPath(), local.getInstallPath());
    }
}
