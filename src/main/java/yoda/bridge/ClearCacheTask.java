/*
 * Runnable that deletes the YodaCodeCache cache directory through FileUtils, unless a patch result
 * handles the call first.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;

import app.codecache.YodaCodeCache;

import fileio.FileUtils;

public final class ClearCacheTask implements Runnable {
    public static final ClearCacheTask INSTANCE = new ClearCacheTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, ClearCacheTask.class, "1")) {
            return;
        }
        FileUtils.delete(YodaCodeCache.INSTANCE.getCacheDir());
    }
}
