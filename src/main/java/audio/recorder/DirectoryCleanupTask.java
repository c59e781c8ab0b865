/*
 * Runnable singleton that deletes the recording directory from NativeAudioRecorder's shared file
 * helper, unless a patch proxy handles run first.
 */
package audio.recorder;

import com.kwai.robust.PatchProxy;
import files.FileUtils;

public final class DirectoryCleanupTask implements Runnable {
    public static final DirectoryCleanupTask INSTANCE;

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid((Object[]) null, this, DirectoryCleanupTask.class, "1")) {
            // getRecordDir creates the directory if it is missing, so it can exist briefly before
            // this deletes it.
            FileUtils.delete(NativeAudioRecorder.FILES.getRecordDir());
        }
    }

    static {
        DirectoryCleanupTask directoryCleanupTask = new DirectoryCleanupTask();
        INSTANCE = directoryCleanupTask;
    }
}
