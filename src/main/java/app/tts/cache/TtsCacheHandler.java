/*
 * Reports the TTS cache to the plugin loader's cache handling. The only cache file it lists is the
 * .post_tts directory from TtsCacheDir, and the cache size is that directory's size as measured by
 * FileUtils. The other CacheHandler methods forward this handler and their flags to the
 * EndCallback static of the same name and return its result unchanged.
 */
package app.tts.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fileutil.FileUtils;
import pluginloader.EndCallback;
import pluginloader.PluginLoaderContext;

public class TtsCacheHandler implements PluginLoaderContext.CacheHandler {
    @Override
    public String name() {
        // The same constant string is returned on every call.
        return "TTS_CacheHandler";
    }

    @Override
    public List<File> getCacheFiles(boolean flag) {
        if (PatchProxy.isSupport(TtsCacheHandler.class)) {
            Object result = PatchProxy.applyOneRefs(flag, this, TtsCacheHandler.class, "1");
            if (result != PatchProxyResult.class) return (List<File>)result;
        }
        ArrayList files = new ArrayList();
        files.add(TtsCacheDir.getPostTtsDir());
        return files;
    }

    @Override
    public long getCacheSize() {
        Object result = PatchProxy.apply(null, this, TtsCacheHandler.class, "2");
        if (result != PatchProxyResult.class) return ((Number)result).longValue();
        // Measured from the directory on each call; this handler caches nothing.
        return FileUtils.getSize(TtsCacheDir.getPostTtsDir());
    }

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
    public List getDeletableFiles(boolean flag) {
        return EndCallback.getDeletableFiles(this, flag);
    }

    @Override
    public long getTotalSize(boolean flag) {
        return EndCallback.getTotalSize(this, flag);
    }

    @Override
    public boolean shouldClean(boolean flag, boolean secondFlag) {
        // Both flags are passed on in the order they arrive.
        return EndCallback.shouldClean(this, flag, secondFlag);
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
