package app.tts.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import diskcache.CacheHandlerDefaults;
import diskcache.CacheManager;
import fileio.FileUtils;

/**
 * Exposes the post TTS directory to the cache manager; all other operations use the shared
 * defaults.
 */
public class TtsCacheHandler implements CacheManager.CacheHandler {
    @Override
    public String name() {
        return "TTS_CacheHandler";
    }

    @Override
    public List<File> getCacheFiles(boolean flag) {
        if (PatchProxy.isSupport(TtsCacheHandler.class)) {
            // A patched result replaces the default list.
            Object result = PatchProxy.applyOneRefs(flag, this, TtsCacheHandler.class, "1");
            if (result != PatchProxyResult.class) return (List<File>)result;
        }
        ArrayList files = new ArrayList();
        // The whole directory is one entry, not the files inside it.
        files.add(TtsCacheDir.getPostTtsDir());
        return files;
    }

    @Override
    public long getTotalSize() {
        Object result = PatchProxy.apply(null, this, TtsCacheHandler.class, "2");
        if (result != PatchProxyResult.class) return ((Number)result).longValue();
        // Size covers everything under the post TTS directory.
        return FileUtils.sizeOf(TtsCacheDir.getPostTtsDir());
    }

    @Override
    public List listAllFiles(boolean flag) {
        return CacheHandlerDefaults.listAllFiles(this, flag);
    }

    @Override
    public void clear(boolean flag) {
        CacheHandlerDefaults.clear(this, flag);
    }

    @Override
    public void trim(boolean flag) {
        CacheHandlerDefaults.trim(this, flag);
    }

    @Override
    public List listFilesToClear(boolean flag) {
        return CacheHandlerDefaults.listFilesToClear(this, flag);
    }

    @Override
    public long getSize(boolean flag) {
        return CacheHandlerDefaults.getSize(this, flag);
    }

    @Override
    public boolean shouldClean(boolean flag, boolean secondFlag) {
        return CacheHandlerDefaults.shouldClean(this, flag, secondFlag);
    }

    @Override
    public int getFileCount(boolean flag) {
        return CacheHandlerDefaults.getFileCount(this, flag);
    }

    @Override
    public long getClearableSize(boolean flag) {
        return CacheHandlerDefaults.getClearableSize(this, flag);
    }

    @Override
    public List listClearableFiles(boolean flag) {
        return CacheHandlerDefaults.listClearableFiles(this, flag);
    }
}
