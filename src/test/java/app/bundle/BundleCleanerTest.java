package app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paths.FileLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BundleCleanerTest {
    private static BundleEntity installed(String bundleId, int versionCode, boolean withFiles) throws Exception {
        File dir = FileLocator.INSTANCE.getInstallDir(PlatformType.KDS_REACT.name(), bundleId, versionCode);
        if (withFiles) {
            dir.mkdirs();
            new File(dir, "index.js").createNewFile();
        }
        return new BundleEntity(bundleId, BundleSource.REMOTE, versionCode, "1." + versionCode, null, null, null,
                dir.getAbsolutePath(), -1L, null, null, null, null, 0L, 512, (DefaultConstructorMarker) null);
    }

    @Test
    public void keepsTheNewestValidVersionAndDeletesFilesOfTheOthers() throws Exception {
        // The bundle paths need the manager's context, set when its config is first read.
        app.preload.KxbManager.INSTANCE.getConfig();
        BundleEntity old = installed("cart", 1, true);
        BundleEntity current = installed("cart", 2, true);
        BundleEntity broken = installed("wallet", 3, false);
        File stray = new File(FileLocator.getPlatformDir(PlatformType.KDS_REACT), "cart/9");
        stray.mkdirs();

        Map<String, BundleEntity> latest = new LinkedHashMap<>();
        List<BundleEntity> valid = new ArrayList<>();
        List<BundleEntity> invalid = new ArrayList<>();
        BundleCleanerKt.filterValidBundles(PlatformType.KDS_REACT, Arrays.asList(old, current, broken), latest, valid, invalid);

        assertEquals(2, latest.get("cart").getVersionCode());
        assertEquals(Arrays.asList(current), valid);
        assertEquals(Arrays.asList(old, broken), invalid);

        BundleCleanerKt.cleanUnboundFiles(PlatformType.KDS_REACT, valid);
        assertTrue(new File(current.getInstallDirPath()).isDirectory());
        assertFalse(new File(old.getInstallDirPath()).exists());
        assertFalse(stray.exists());
    }
}
