/*
 * Lets the plugin loader's cache management size and wipe the Dalrolix resource directory,
 * answering to the name Dalrolix_CacheHandler. getCacheSize and clearCache work directly on the
 * directory from DalrolixResources.getResourceDir, and each first gives PatchProxy the chance to
 * supply the outcome. Every other query passes this handler and the force flag to EndCallback's
 * static methods.
 */
package app.dalrolix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import fileutil.FileUtils;

import pluginloader.EndCallback;
import pluginloader.PluginLoaderContext;

/**
 * Cache handler that measures and clears the Dalrolix resource directory; the remaining operations
 * go to EndCallback's shared versions.
 */
public class DalrolixCacheHandler implements PluginLoaderContext.CacheHandler {
    @Override
    public String name() {
        return "Dalrolix_CacheHandler";
    }

    @Override
    public long getCacheSize() {
        Object applyResult = PatchProxy.apply(null, this, DalrolixCacheHandler.class, "2");
        // Any value other than the PatchProxyResult.class marker is taken as the size, and the
        // directory is not read.
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).longValue();
        }
        // Size of the directory from DalrolixResources.getResourceDir, the same directory
        // clearCache removes.
        return FileUtils.getSize(DalrolixResources.getResourceDir());
    }

    @Override
    public void clearCache(boolean forceClear) {
        // A true from applyVoidOneRefs means the call was handled there and nothing is deleted;
        // forceClear reaches only that call.
        if (PatchProxy.isSupport(DalrolixCacheHandler.class) && PatchProxy.applyVoidOneRefs(forceClear, this, DalrolixCacheHandler.class, "1")) {
            return;
        }
        // Deletes regardless of forceClear, which the body below the patch check never reads.
        FileUtils.delete(DalrolixResources.getResourceDir());
    }

    @Override
    public List getCacheFiles(boolean force) {
        return EndCallback.getCacheFiles(this, force);
    }

    @Override
    public void trimCache(boolean force) {
        EndCallback.trimCache(this, force);
    }

    @Override
    public List getAllFiles(boolean force) {
        return EndCallback.getAllFiles(this, force);
    }

    @Override
    public long getDeletableSize(boolean force) {
        return EndCallback.getDeletableSize(this, force);
    }

    @Override
    public boolean shouldClean(boolean force, boolean lowStorage) {
        return EndCallback.shouldClean(this, force, lowStorage);
    }

    @Override
    public List getDeletableFiles(boolean force) {
        return EndCallback.getDeletableFiles(this, force);
    }

    @Override
    public int getPriority(boolean force) {
        return EndCallback.getPriority(this, force);
    }

    @Override
    public long getTotalSize(boolean force) {
        return EndCallback.getTotalSize(this, force);
    }

    @Override
    public List getRetainedFiles(boolean force) {
        return EndCallback.getRetainedFiles(this, force);
    }
}
