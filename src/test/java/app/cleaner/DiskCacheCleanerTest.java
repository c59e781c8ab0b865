package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bundle.BundleStorage;
import bundleinfo.BundleInfo;
import cacheclean.LowDiskEvent;
import com.google.gson.JsonObject;
import com.kwai.kxb.PlatformType;
import com.kwai.sdk.switchconfig.SwitchConfig;
import eventhub.RxEventHub;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheCleanerTest {
    @Test
    public void countsInstalledBundlesAndAsksForACleanOnlyWhenAllowed() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kxb/KDS_REACT/shop/2");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "index.js"))) {
            out.write(new byte[1000]);
        }
        BundleStorage.getCacheFor(PlatformType.KDS_REACT)
                .save(Collections.singletonList(new BundleInfo("shop", 2, "1.0.2", dir.getAbsolutePath())));
        DiskCacheCleaner cleaner = new DiskCacheCleaner();

        assertEquals(0L, cleaner.getCleanableSize(true));
        JsonObject switches = new JsonObject();
        switches.addProperty("kxb_enable_bundle_disk_clean", true);
        SwitchConfig.getInstance().consume(switches);
        // bundles that other work installed count too: the shop bundle adds its 1000 bytes
        long withShop = cleaner.getCleanableSize(true);
        BundleStorage.getCacheFor(PlatformType.KDS_REACT).delete(Collections.singletonList("shop"));
        assertEquals(1000L, withShop - cleaner.getCleanableSize(true));

        TestObserver<Object> events = RxEventHub.hub.observe().test();
        assertFalse(cleaner.clean(false, false));
        assertTrue(cleaner.clean(true, true));
        events.assertValueCount(1);
        assertTrue(((LowDiskEvent) events.values().get(0)).isManual);
        events.dispose();
    }
}
