package cacheclean;

import android.content.SharedPreferences;

import app.bundle.BundleEntity;
import app.bundle.BundleStorage;
import app.config8.CleanPolicy;
import app.preload.KxbManager;
import com.kwai.kxb.PlatformType;
import config.Storage;
import files.FileUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the bundle disk cleaning: whether cleaning is allowed ("kxb_enable_bundle_disk_clean"), the installed
 * bundles of every platform and their sizes, and the "kxb_disk_clean" preferences holding the last low-disk time.
 */
public final class FeatureSwitch {
    public static final FeatureSwitch instance = new FeatureSwitch();

    /** Set once a low-disk state was recorded in this process. */
    public static volatile boolean lowDiskCleanDone;

    private FeatureSwitch() {
    }

    public boolean canClean() {
        return CleanPolicy.Companion.getSwitchValue("kxb_enable_bundle_disk_clean", Boolean.class, Boolean.FALSE);
    }

    public Map<PlatformType, List<BundleEntity>> getInstalledBundles() {
        Map<PlatformType, List<BundleEntity>> bundles = new LinkedHashMap<>();
        for (PlatformType platformType : PlatformType.values()) {
            bundles.put(platformType, BundleStorage.getCacheFor(platformType).getAll());
        }
        return bundles;
    }

    /** The size of the directory and everything in it; 0 for a missing path. */
    public long getDirSize(String path) {
        return path == null ? 0L : FileUtils.sizeOf(new File(path));
    }

    public SharedPreferences getPreferences() {
        return Storage.DefaultImpls.getSharedPreferences$default(KxbManager.INSTANCE.getConfig().getStorage(), "kxb_disk_clean", 0, 2, null);
    }
}
