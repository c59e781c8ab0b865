/*
 * Describes the filter resource download cache to the plugin loader's cache handling, with both
 * size and file list taken from the single directory returned by FilterResourceDir.getCachePath.
 * The size and file-list methods first let PatchProxy supply a replacement result, and they run
 * their own body only when it returns PatchProxyResult.class. Every other CacheHandler method
 * forwards to a static helper on EndCallback, passing this handler and its flags, so listing,
 * trimming, clearing and priority are handled there.
 */
package app.filter.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fileutil.FileUtils;
import pluginloader.EndCallback;
import pluginloader.PluginLoaderContext;

public class FilterDownloadCacheHandler implements PluginLoaderContext.CacheHandler {
    @Override
    public String name() {
        return "FilterDownload_CacheHandler";
    }

    @Override
    public long getCacheSize() {
        // Any value other than PatchProxyResult.class is taken as the size and unboxed through
        // Number.
        Object apply = PatchProxy.apply((Object[]) null, this, FilterDownloadCacheHandler.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        File file = new File(FilterResourceDir.getCachePath());
        return FileUtils.getSize(file);
    }

    @Override
    public List<File> getCacheFiles(boolean isGuestMode) {
        // The proxy is consulted only when isSupport reports the class as patchable; the
        // guest-mode flag is passed along, but the default body ignores it.
        if (PatchProxy.isSupport(FilterDownloadCacheHandler.class)) {
            Object apply = PatchProxy.applyOneRefs(Boolean.valueOf(isGuestMode), this, FilterDownloadCacheHandler.class, "1");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
        }
        ArrayList arrayList = new ArrayList();
        // A single entry: the whole cache directory, not its individual files.
        arrayList.add(new File(FilterResourceDir.getCachePath()));
        return arrayList;
    }

    // The following delegate to the interface's shared default implementations.
    @Override
    public List getAllFiles(boolean flag) {
        return EndCallback.getAllFiles(this, flag);
    }

    @Override
    public void clearCache(boolean flag) {
        EndCallback.clearCache(this, flag);
    }

    @Override
    public void trimCache(boolean flag) {
        EndCallback.trimCache(this, flag);
    }

    @Override
    public long getTotalSize(boolean flag) {
        return EndCallback.getTotalSize(this, flag);
    }

    @Override
    public boolean shouldClean(boolean flag, boolean extraFlag) {
        return EndCallback.shouldClean(this, flag, extraFlag);
    }

    @Override
    public List getDeletableFiles(boolean flag) {
        return EndCallback.getDeletableFiles(this, flag);
    }

    @Override
    public int getPriority(boolean flag) {
        return EndCallback.getPriority(this, flag);
    }

    @Override
    public long getDeletableSize(boolean flag) {
        return EndCallback.getDeletableSize(this, flag);
    }

    @Override
    public List getRetainedFiles(boolean flag) {
        return EndCallback.getRetainedFiles(this, flag);
    }
}
