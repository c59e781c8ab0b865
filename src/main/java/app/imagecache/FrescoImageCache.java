/*
 * Reports how much disk Fresco's image pipeline uses and wipes that disk cache on request, as a
 * PluginLoaderContext.Cleanable. getTotalSize, getCleanableSize and clean first let PatchProxy
 * supply a replacement result, and run the Fresco path only when it returns the
 * PatchProxyResult.class sentinel. The other hooks hand themselves and the isManual flag to the
 * matching EndCallback static helper.
 */
package app.imagecache;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.util.List;

import cache.EndCallback;
import cache.PluginLoaderContext;

public class FrescoImageCache implements PluginLoaderContext.Cleanable {
    @Override
    public long getTotalSize() {
        Object result = PatchProxy.apply(null, this, FrescoImageCache.class, "3");
        // PatchProxyResult.class is the sentinel for no replacement, so any other object is
        // unboxed and returned as the size.
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // Total size and cleanable size both read the same figure, the pipeline's used disk cache
        // size.
        return Fresco.getImagePipeline().getUsedDiskCacheSize();
    }
    @Override
    public String name() {
        return "imageCache";
    }

    @Override
    public long getCleanableSize(boolean isManual) {
        // getCleanableSize and clean ask isSupport before trying a replacement, whereas
        // getTotalSize calls apply directly.
        if (PatchProxy.isSupport(FrescoImageCache.class)) {
            Object result = PatchProxy.applyOneRefs(isManual, this, FrescoImageCache.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        // The whole used disk cache counts as cleanable, whether or not the clean is manual.
        return Fresco.getImagePipeline().getUsedDiskCacheSize();
    }

    @Override
    public boolean clean(boolean isDiskUnSufficient, boolean isManual) {
        if (PatchProxy.isSupport(FrescoImageCache.class)) {
            Object result = PatchProxy.applyTwoRefs(isDiskUnSufficient, isManual, this, FrescoImageCache.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // The size is logged before clearing, so the log holds the amount about to be removed.
        Log.info("ImageManagerInitModule","cleanCache called, "
                + "isDiskUnSufficient: " + isDiskUnSufficient + ", isManual:" + isManual
                + ", current usedDiskCacheSize: " + Fresco.getImagePipeline().getUsedDiskCacheSize());
        // Clears every disk cache whatever the two flags are, and then reports success with true.
        Fresco.getImagePipeline().clearDiskCaches();
        return true;
    }

    @Override
    public List getCacheFiles(boolean isManual) {
        return EndCallback.getCacheFiles(this, isManual);
    }

    @Override
    public void beforeClean(boolean isManual) {
        EndCallback.beforeClean(this, isManual);
    }

    @Override
    public void afterClean(boolean isManual) {
        EndCallback.afterClean(this, isManual);
    }

    @Override
    public List getCacheDirs(boolean isManual) {
        return EndCallback.getCacheDirs(this, isManual);
    }

    @Override
    public long getExpiredSize(boolean isManual) {
        return EndCallback.getExpiredSize(this, isManual);
    }

    @Override
    public List getProtectedFiles(boolean isManual) {
        return EndCallback.getProtectedFiles(this, isManual);
    }

    @Override
    public int getPriority(boolean isManual) {
        return EndCallback.getPriority(this, isManual);
    }

    @Override
    public List getExpiredFiles(boolean isManual) {
        return EndCallback.getExpiredFiles(this, isManual);
    }
}
