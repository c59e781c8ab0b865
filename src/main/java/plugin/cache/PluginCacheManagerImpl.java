/*
 * Plugin file cache built on DiskLruCache in the storage service's "plugins" directory. Each
 * public operation first calls ensureInitialized, which opens the cache lazily. While the cache is
 * not open the operation does nothing, and get2 returns null. put stages a copy of the caller's
 * file, moves it into the entry and commits. clear deletes the cache and drops the initialized
 * flag, so the next call tries to open it again.
 */
package plugin.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import storage.StorageService;

import fileutils.FileUtils;
import service.ServiceLocator;
import appenv.AppEnv;
import disklrucache.DiskLruCache;

public class PluginCacheManagerImpl implements FileCache {

    public static final int VERSION = 1;
    public static final ManagerDefaults DEFAULTS = new ManagerDefaults(null);
     public DiskLruCache diskCache;
     /**
      * Volatile so the unsynchronized checks after ensureInitialized see writes made inside the
      * synchronized methods.
      */
     public volatile boolean initialized;

     /**
      * Counts failed open attempts; it is created on first use.
      */
     public final Lazy<AtomicInteger> retryCounter = LazyKt.lazy(CounterFactory.INSTANCE);

    public PluginCacheManagerImpl() {
    }


    @Override
    public File get2(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, PluginCacheManagerImpl.class, "5");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        ensureInitialized();
        if (!initialized) return null;

        // checked exceptions from the cache are passed on unchanged
        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(key);
            // Only index 0 is read, because the cache is opened with one value per entry; a
            // missing key yields null.
            return snapshot != null ? snapshot.getFile(0) : null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void remove(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, PluginCacheManagerImpl.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        ensureInitialized();
        if (!initialized) return;

        try {
            diskCache.remove(key);
        } catch (IOException e) {
            // Removal errors are logged and swallowed, so remove never throws IOException.
            Log.e("PluginCacheManagerImpl", "", e);
        }
    }

    @Override
    public void put(String key, File file) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(key, file, this, PluginCacheManagerImpl.class, "4")) {
            return;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(file, "file");
        ensureInitialized();
        if (!initialized) return;

        // The staging copy takes the source file's name inside the cache directory.
        File lruCacheFile = new File(getCacheDir(), file.getName());
        FileUtils.copyFile(file, lruCacheFile);

        DiskLruCache cache = diskCache;
        DiskLruCache.Editor editor = null;
        try {
            // A null editor fails this check, and the catch block then cleans up and rethrows.
            editor = cache.edit(key);
            Intrinsics.checkNotNullExpressionValue(editor, "mDiskLruCache.edit(key)");
            DiskLruCache.Entry entry;
            // the editor belongs to this cache, whose monitor guards its entries
            synchronized (cache) {
                entry = editor.entry;
                // Claims the entry for this editor if no editor holds it. If a different editor
                // holds it, the write is refused.
                if (entry.currentEditor == null) {
                    entry.currentEditor = editor;
                }
                if (entry.currentEditor != editor) {
                    throw new IOException("currentEditor changed");
                }
                // A not-yet-readable entry needs value 0 marked as written, because its file
                // arrives by a move rather than through the editor's own stream.
                if (!entry.readable) {
                    editor.written[0] = true;
                }
                FileUtils.moveFile(lruCacheFile, entry.getDirtyFile(0));
            }
            editor.commit();
        } catch (Throwable e) {
            // Aborting releases the entry for later edits. Errors while aborting are ignored, so
            // the original error is the one rethrown.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (Throwable ignored) {
                }
            }
            lruCacheFile.delete();
            throw sneakyThrow(e);
        }
    }

    @Override
    public void clear() throws IOException {
        if (PatchProxy.applyVoid(null, this, PluginCacheManagerImpl.class, "7")) {
            return;
        }
        ensureInitialized();
        if (!initialized) return;

        try {
            diskCache.delete();
        } finally {
            // The flag resets even if delete throws. The retry counter is not reset, so reopening
            // stays limited by the failures already counted.
            initialized = false;
        }
    }


     public final File getCacheDir() {
        Object result = PatchProxy.apply(null, this, PluginCacheManagerImpl.class, "8");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }

        // Each call looks up the storage service again.
        StorageService directoryManager = (StorageService) ServiceLocator.get(-1504323719);

        return directoryManager.getDir("plugins");
    }



    // gives up after three failed attempts to open the cache
    public final synchronized void ensureInitialized() {
        if (PatchProxy.applyVoid(null, this, PluginCacheManagerImpl.class, "2")) {
            return;
        }
        // Shares this object's monitor with initDiskCache, so only one thread opens the cache at a
        // time; once open, the counter is untouched.
        if (!initialized) {
            if (getRetryCounter().get() >= 3) {
                return;
            }
            // Example: three failed opens raise the counter to 1, 2 and 3. The fourth call sees 3
            // and returns early, leaving every operation a no-op.
            initialized = initDiskCache();
        }
        if (!initialized) {
            getRetryCounter().getAndAdd(1);
            getRetryCounter().get();
        }
    }

    public final synchronized boolean initDiskCache() {
        Object result = PatchProxy.apply(null, this, PluginCacheManagerImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A process other than the main one gets false, which counts as a failed attempt.
        if (!SystemUtil.isMainProcess( AppEnv.get().getContext())) {
            return false;
        }

        File cacheDir = getCacheDir();
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // The limit is the smaller of free space plus current directory size and the
            // configured megabytes (default 100), but at least 20 MB. Example: 50 MB free plus 10
            // MB used gives min(60, 100) = 60 MB, while 5 plus 5 gives max(10, 20) = 20 MB.
            long actualLruMaxSize = Math.max(
                    Math.min(FileUtils.getAvailableSpace(cacheDir.getAbsolutePath()) + FileUtils.getDirectorySize(cacheDir),
                            com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getLongValue("pluginMaxDiskCacheSize", 100L) * 1024 * 1024),
                    20 * 1024 * 1024);
            // The value count of 1 matches the index 0 used by get2 and put.
            try {
                // open cache
                diskCache = DiskLruCache.open(cacheDir, VERSION, 1, actualLruMaxSize);
            } catch (IOException e) {
                // An open failure returns false, so ensureInitialized counts it.
                e.printStackTrace();
                return false;
            }

            long maxSizeMb = actualLruMaxSize / (1024 * 1024);
            return true;
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    public final AtomicInteger getRetryCounter() {
        Object result = PatchProxy.apply(null, this, PluginCacheManagerImpl.class, "1");
        if (result != PatchProxyResult.class) {
            return (AtomicInteger) result;
        }
        // Lazy value: the first call creates the AtomicInteger and later calls return the same
        // instance.
        return retryCounter.getValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static final class ManagerDefaults {

        public ManagerDefaults() {
        }

        public ManagerDefaults(DefaultConstructorMarker marker) {
        }
    }


}
