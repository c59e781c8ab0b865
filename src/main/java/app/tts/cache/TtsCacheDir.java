package app.tts.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import service.ServiceLocator;
import storage.StorageService;

public final class TtsCacheDir {
    /**
     * Returns the ".post_tts" directory from the registered StorageService, unless a patch
     * supplies another File.
     */
    public static File getPostTtsDir() {
        Object result = PatchProxy.apply(null, null, TtsCacheDir.class, "2");
        if (result != PatchProxyResult.class) return ((File)result);
        return ((StorageService)ServiceLocator.get(-1504323719)).getDir(".post_tts");
    }
}
