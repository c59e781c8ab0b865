/*
 * Runnable that deletes the webOfflineZip child of the directory given at construction, not the
 * directory itself, unless a patch result takes over.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;

import java.io.File;

import fileio.FileUtils;

public final class DeleteWebOfflineZipTask implements Runnable {
    public final File dir;

    public DeleteWebOfflineZipTask(File file) {
        this.dir = file;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, DeleteWebOfflineZipTask.class, "1")) {
            return;
        }
        FileUtils.delete(new File(this.dir, "webOfflineZip"));
    }
}
