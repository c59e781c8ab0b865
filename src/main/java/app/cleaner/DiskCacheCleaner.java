/*
 * Connects installed-bundle disk cleanup to the PluginLoaderContext.Cleanable contract. In clean,
 * getCleanableSize and getTotalSize, a Robust patch on DiskCacheCleaner can supply the result
 * first, then a patch on the Statistics object from KxbManager; otherwise the local logic runs.
 * getCleanableSize adds up installed bundle directory sizes, but only when the manual-clean switch
 * is on and FeatureSwitch.canClean allows it. getTotalSize measures FileLocator's root directory.
 * clean checks the disk state and switches, records when the device entered low disk, and posts a
 * LowDiskEvent. The other Cleanable methods pass through to EndCallback's static helpers.
 */
package app.cleaner;

import app.bundle.BundleEntity;

import stats.Statistics;
import cacheclean.CleanSwitch;
import cacheclean.FeatureSwitch;
import cacheclean.LowDiskEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import paths.FileLocator;

import java.util.List;
import java.util.Objects;

import app.preload.KxbManager;

import cache.EndCallback;
import cache.PluginLoaderContext;

import app.config8.BundleLogger;
import app.config8.KxbLog;

import files.FileUtils;
import prefs.EditorUtils;
import eventhub.RxEventHub;

public class DiskCacheCleaner implements PluginLoaderContext.Cleanable {
    @Override
    public String name() {
        // A PatchProxy result other than the PatchProxyResult.class sentinel replaces the method
        // body; the sentinel means no patch handled the call.
        Object result = PatchProxy.apply(null, this, DiskCacheCleaner.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Throws NullPointerException when KxbManager holds no Statistics, so the fixed name "KDS"
        // is returned only once statistics exist.
        Objects.requireNonNull(KxbManager.INSTANCE.getStatistics());
        return "KDS";
    }

    @Override
    public long getCleanableSize(boolean manual) {
        Object result;
        if (PatchProxy.isSupport(DiskCacheCleaner.class) && (result = PatchProxy.applyOneRefs(Boolean.valueOf(manual), this, DiskCacheCleaner.class, "3")) != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Statistics statInstance = KxbManager.INSTANCE.getStatistics();
        Objects.requireNonNull(statInstance);
        Object statResult;
        // A patch on Statistics can supply the size before any switch is checked.
        if (PatchProxy.isSupport(Statistics.class) && (statResult = PatchProxy.applyOneRefs(Boolean.valueOf(manual), statInstance, Statistics.class, "3")) != PatchProxyResult.class) {
            return ((Number) statResult).longValue();
        }
        // An off manual-clean switch, or a false canClean below, reports 0 bytes as cleanable.
        if (!CleanSwitch.instance.isManualCleanEnabled()) {
            return 0;
        }
        FeatureSwitch raldeLio = FeatureSwitch.instance;
        Objects.requireNonNull(raldeLio);
        Object switchResult = PatchProxy.apply(null, raldeLio, FeatureSwitch.class, "10");
        if (switchResult != PatchProxyResult.class) {
            return ((Number) switchResult).longValue();
        }
        if (!raldeLio.canClean()) {
            return 0;
        }
        // Sum the install directory sizes of every installed bundle
        long cleanSize = 0;
        // An empty map or empty lists give 0, and a bundle listed under two keys is counted twice;
        // for example, directories of 3 MB and 5 MB sum to 8 MB.
        for (List<BundleEntity> entities : raldeLio.getInstalledBundles().values()) {
            for (BundleEntity bundle : entities) {
                // Sizes come from FeatureSwitch.instance, which is the same object as
                // raldeLio above.
                cleanSize += FeatureSwitch.instance.getDirSize(bundle.getInstallDirPath());
            }
        }
        return cleanSize;
    }

    @Override
    public long getTotalSize() {
        Object result = PatchProxy.apply(null, this, DiskCacheCleaner.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Statistics statInstance = KxbManager.INSTANCE.getStatistics();
        Objects.requireNonNull(statInstance);
        Object statResult = PatchProxy.apply(null, statInstance, Statistics.class, "2");
        // With no patch on Statistics, the total is FileUtils.sizeOf applied to FileLocator's root
        // directory.
        return statResult != PatchProxyResult.class ? ((Number) statResult).longValue() : FileUtils.sizeOf(FileLocator.INSTANCE.getRootDir());
    }

    @Override
    public boolean clean(boolean isDiskUnSufficient, boolean isManual) {
        Object result;
        if (PatchProxy.isSupport(DiskCacheCleaner.class) && (result = PatchProxy.applyTwoRefs(Boolean.valueOf(isDiskUnSufficient), Boolean.valueOf(isManual), this, DiskCacheCleaner.class, "4")) != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Statistics instance = KxbManager.INSTANCE.getStatistics();
        Objects.requireNonNull(instance);
        Object statResult;
        if (PatchProxy.isSupport(Statistics.class) && (statResult = PatchProxy.applyTwoRefs(Boolean.valueOf(isDiskUnSufficient), Boolean.valueOf(isManual), instance, Statistics.class, "1")) != PatchProxyResult.class) {
            return ((Boolean) statResult).booleanValue();
        }
        KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "customCleanCache, isDiskUnSufficient:" + isDiskUnSufficient + ", isManual:" + isManual, null, 2, null);
        // Traced cases: (false,false) stops here; (true,false) goes on to the auto switch;
        // (false,true) and (true,true) go to the manual switch, so a manual request proceeds even
        // when disk space is sufficient.
        if (!isDiskUnSufficient && !isManual) {
            KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "auto clean is not allowed because disk is sufficient", null, 2, null);
            return false;
        }
        if (isManual && !CleanSwitch.instance.isManualCleanEnabled()) {
            KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "manual clean disabled by switch", null, 2, null);
            return false;
        } else if (!isManual && !CleanSwitch.instance.isAutoCleanEnabled()) {
            KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "auto clean disabled by switch", null, 2, null);
            return false;
        } else {
            FeatureSwitch raldeLio = FeatureSwitch.instance;
            Objects.requireNonNull(raldeLio);
            Object switchResult;
            if (PatchProxy.isSupport(FeatureSwitch.class) && (switchResult = PatchProxy.applyOneRefs(Boolean.valueOf(isManual), raldeLio, FeatureSwitch.class, "6")) != PatchProxyResult.class) {
                return ((Boolean) switchResult).booleanValue();
            }
            // Remember when the device entered the low-disk state
            if (!PatchProxy.applyVoid(null, raldeLio, FeatureSwitch.class, "5")) {
                long now = System.currentTimeMillis();
                EditorUtils.apply(raldeLio.getPreferences().edit().putLong("last_enter_low_disk_time", now));
                FeatureSwitch.lowDiskCleanDone = true;
            }
            if (!raldeLio.canClean()) {
                return false;
            }
        }
        // Nothing is deleted here: true only means a LowDiskEvent carrying isManual was posted to
        // RxEventHub for its subscribers.
        RxEventHub.hub.post(new LowDiskEvent(isManual));
        return true;
    }

    /**
     * Each remaining Cleanable method delegates to the matching EndCallback static helper, passing
     * this cleaner and the manual flag.
     */
    @Override
    public List getCacheFiles(boolean manual) {
        return EndCallback.getCacheFiles(this, manual);
    }

    @Override
    public void beforeClean(boolean manual) {
        EndCallback.beforeClean(this, manual);
    }

    @Override
    public void afterClean(boolean manual) {
        EndCallback.afterClean(this, manual);
    }

    @Override
    public List getProtectedFiles(boolean manual) {
        return EndCallback.getProtectedFiles(this, manual);
    }

    @Override
    public long getExpiredSize(boolean manual) {
        return EndCallback.getExpiredSize(this, manual);
    }

    @Override
    public List getExpiredFiles(boolean manual) {
        return EndCallback.getExpiredFiles(this, manual);
    }

    @Override
    public int getPriority(boolean manual) {
        return EndCallback.getPriority(this, manual);
    }

    @Override
    public List getCacheDirs(boolean manual) {
        return EndCallback.getCacheDirs(this, manual);
    }
}
