/*
 * Runnable that deletes the one file or directory given at construction through FileUtils, unless
 * a patch result handles the call.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;

import java.io.File;

import fileio.FileUtils;

public final class DeleteFileTask implements Runnable {
    public final File file;

    public DeleteFileTask(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, DeleteFileTask.class, "1")) {
            return;
        }
        FileUtils.delete(this.file);
    }
}
