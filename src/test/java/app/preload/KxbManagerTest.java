package app.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bundleinfo.BundleInfo;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import app.bundle.BundleStorage;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.kxb.update.model.DownloadPriority;
import io.reactivex.observers.TestObserver;
import preload2.PreloadManager;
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
        app.preload.KxbManager.platformCaches.clear();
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
        // An installed copy older than the version asked for is not loaded.
        TestObserver<BundleInfo> tooOld = manager.loadBundleWithPriority("merchant_home", 4, DownloadPriority.High, LoadType.LOCAL_ONLY, null).test();
        for (int i = 0; i < 500 && !tooOld.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(((io.reactivex.exceptions.CompositeException) tooOld.errors().get(0)).getExceptions().get(0).getMessage().contains("min bundle version"));
    }

    @Test
    public void failedUpdateOfAnInstalledBundleFallsBackToTheInstalledCopy() throws Exception {
        ApiServer.get().bundles.publish("KDS_VUE", "coupon", 2, "1.0.2", zip("index.js", "v2"));
        BundleManager manager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_VUE);
        await(manager.fetchBundle("coupon", DownloadPriority.High, -1, new BundleManager.DefaultListener()).test());
        ApiServer.get().bundles.clear();

        BundleInfo fallback = await(manager.fetchBundle("coupon", DownloadPriority.High, -1, new BundleManager.DefaultListener()).test());
        assertEquals(2, fallback.getVersionCode());
        assertEquals("DISK", fallback.getLoadFrom());
    }

    @Test
    public void preloadInstallsEveryBundleTheServerOffersForThePlatform() throws Exception {
        ApiServer.get().bundles.publish("KDS_REACT", "orders", 4, "1.0.4", zip("index.js", "orders"));
        ApiServer.get().bundles.publish("KDS_REACT", "goods", 7, "1.0.7", zip("index.js", "goods"));

        PreloadManager.INSTANCE.preload(PlatformType.KDS_REACT, PreloadSource.LOOP, true);
        BundleStorage storage = BundleStorage.getCacheFor(PlatformType.KDS_REACT);
        // other work may have installed bundles of the platform before: wait for these two
        for (int i = 0; i < 500 && (storage.getByBundleId("orders").isEmpty() || storage.getByBundleId("goods").isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, storage.getByBundleId("orders").get(0).getVersionCode());
        assertEquals(7, storage.getByBundleId("goods").get(0).getVersionCode());
    }
}
