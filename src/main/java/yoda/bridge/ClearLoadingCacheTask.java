/*
 * Runnable that deletes the loadingCache entry under the app's files directory, unless a patch
 * result takes over. One shared INSTANCE is reused.
 */
package yoda.bridge;

import app.AppContext;

import com.kwai.robust.PatchProxy;

import java.io.File;

import fileio.FileUtils;

public final class ClearLoadingCacheTask implements Runnable {
    public static final ClearLoadingCacheTask INSTANCE = new ClearLoadingCacheTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, ClearLoadingCacheTask.class, "1")) {
            return;
        }
        FileUtils.delete(new File(AppContext.INSTANCE.getContext().getFilesDir(), "loadingCache"));
    }
}
