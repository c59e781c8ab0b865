package app.dalrolix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import cd3.FileUtils;

import vt0.EndCallback;
import vt0.PluginLoaderContext;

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
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).longValue();
        }
        // Size of the directory from DalrolixResources.getResourceDir, the same directory
        // clearCache removes.
        return FileUtils.getSize(DalrolixResources.getResourceDir());
    }

    @Override
    public void clearCache(boolean forceClear) {
        // The patch is checked only when PatchProxy supports this class; otherwise the delete
        // always runs.
        if (PatchProxy.isSupport(DalrolixCacheHandler.class) && PatchProxy.applyVoidOneRefs(forceClear, this, DalrolixCacheHandler.class, "1")) {
            return;
        }
        // Deletes the whole resource directory even when forceClear is false; the flag does not
        // limit the delete.
        FileUtils.delete(DalrolixResources.getResourceDir());
    }

    @Override
    public List getCacheFiles(boolean force) {
        // From here on each call passes this handler to EndCallback, which does the work.
        return EndCallback.getCacheFiles(this, force);
    }

    @Override
    public void trimCache(boolean force) {
        EndCallback.trimCache(this, force);
    }

    @Override
    public List getCacheDirs(boolean force) {
        return EndCallback.getCacheDirs(this, force);
    }

    @Override
    public long getFreeableSize(boolean force) {
        return EndCallback.getFreeableSize(this, force);
    }

    @Override
    public boolean shouldClean(boolean force, boolean lowStorage) {
        return EndCallback.shouldClean(this, force, lowStorage);
    }

    @Override
    public List getExpiredFiles(boolean force) {
        return EndCallback.getExpiredFiles(this, force);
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
    public List getRemovableFiles(boolean force) {
        return EndCallback.getRemovableFiles(this, force);
    }
}
