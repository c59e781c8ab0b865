/*
 * Plugs the Yoda SDK caches into the app's CacheCleaner. It sizes four directories under the app
 * files dir and asks Yoda to clear its cache. Sizing and clearing run their own logic only when
 * the PatchProxy hook returns the PatchProxyResult.class sentinel. The listing, trimming,
 * timestamp and count methods forward to CacheHandlerDefaults with this handler, and clearing
 * requires Yoda to have finished init.
 */
package app.yoda.webui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import java.io.File;
import java.util.List;

import cleaner.CacheCleaner;
import cleaner.CacheHandlerDefaults;
import appenv.AppEnv;
import fileutil.FileUtils;

public class YodaCacheHandler implements CacheCleaner.CacheHandler {

    @Override
    public String name() {
        // Fixed identifier for this handler within the cleaner.
        return "YodaSdk_CacheHandler";
    }

    @Override
    public long getCacheSizeBytes() {
        Object apply = PatchProxy.apply(null, this, YodaCacheHandler.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Delegates with deepScan false, though the size computed below does not depend on that
        // flag.
        return calculateCacheBytes(false);
    }

    @Override
    public long calculateCacheBytes(boolean deepScan) {
        // The hook is consulted only when isSupport reports one for this class; otherwise the
        // directory sum runs directly.
        if (PatchProxy.isSupport(YodaCacheHandler.class)) {
            Object result = PatchProxy.applyOneRefs(deepScan, this, YodaCacheHandler.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        // Sums loadingCache, yoda_offline_package, yoda_preload_file and yoda_web_cache under
        // getFilesDir, and no other directory is counted.
        return FileUtils.getTotalSize(
                new File(AppEnv.APP.getFilesDir(), "loadingCache"),
                new File(AppEnv.APP.getFilesDir(), "yoda_offline_package"),
                new File(AppEnv.APP.getFilesDir(), "yoda_preload_file"),
                new File(AppEnv.APP.getFilesDir(), "yoda_web_cache")
        );
    }

    @Override
    public boolean clearCacheIfNeeded(boolean lowStorage, boolean force) {
        if (PatchProxy.isSupport(YodaCacheHandler.class)) {
            Object result = PatchProxy.applyTwoRefs(lowStorage, force, this, YodaCacheHandler.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        // Before Yoda init nothing is cleared and false is returned, whatever the flags are.
        if (!Yoda.get().hasInit()) {
            return false;
        }
        // force takes precedence over lowStorage, so with both true only the full clearCache runs.
        if (force) {
            Yoda.get().clearCache();
            return true;
        }
        // Low storage alone runs Yoda's low-disk cleanup, and true reports that a clear ran; with
        // both flags false nothing happens.
        if (lowStorage) {
            Yoda.get().clearOnLowDiskMode();
            return true;
        }
        return false;
    }

    @Override
    public List listCacheEntries(boolean verbose) {
        // This and the remaining methods defer to CacheHandlerDefaults, passing this handler in
        // along with the flag.
        return CacheHandlerDefaults.listCacheEntries(this, verbose);
    }

    @Override
    public void trimCache(boolean aggressive) {
        CacheHandlerDefaults.trimCache(this, aggressive);
    }

    @Override
    public void refreshCache(boolean force) {
        CacheHandlerDefaults.refreshCache(this, force);
    }

    @Override
    public List listExpiredEntries(boolean strictMode) {
        return CacheHandlerDefaults.listExpiredEntries(this, strictMode);
    }

    @Override
    public long getCacheTimestamp(boolean utc) {
        return CacheHandlerDefaults.getCacheTimestamp(this, utc);
    }

    @Override
    public List getLastAccessTime(boolean ascending) {
        return CacheHandlerDefaults.getLastAccessTime(this, ascending);
    }

    @Override
    public int getCacheCount(boolean detailed) {
        return CacheHandlerDefaults.getCacheCount(this, detailed);
    }

    @Override
    public List listPreloadEntries(boolean strict) {
        return CacheHandlerDefaults.listPreloadEntries(this, strict);
    }
}
