/*
 * Adapts DownloadManager's listener events to the bundle DownloadCallback: started, progress,
 * error, canceled and completed each forward to the matching callback method, after first giving
 * the patch proxy a chance to handle the event and stop it. The DownloadTask argument is not
 * passed on; completion instead reports the file taken from the stored config.
 */
package download2;

import bundledownload.DownloadCallback;
import bundledownload.DownloadConfig;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;

public class DownloadCallbackAdapter extends DownloadListener {

    /**
     * Both fields are set by the constructor, and DownloadBridge also reads config through them to
     * build its request.
     */
    public DownloadConfig config;
    public DownloadCallback callback;

    public DownloadCallbackAdapter(DownloadConfig config, DownloadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void started(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadCallbackAdapter.class, "2")) {
            return;
        }
        callback.start();
    }

    @Override
    public void error(DownloadTask downloadTask, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(downloadTask, throwable, this, DownloadCallbackAdapter.class, "6")) {
            return;
        }
        callback.error(throwable);
    }

    @Override
    public void canceled(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadCallbackAdapter.class, "5")) {
            return;
        }
        callback.cancel();
    }

    @Override
    public void progress(DownloadTask downloadTask, long currentBytes, long totalBytes) {
        // Unlike the other four events, progress checks isSupport before the patch lookup.
        if (PatchProxy.isSupport(DownloadCallbackAdapter.class)
                && PatchProxy.applyVoidThreeRefs(downloadTask, currentBytes, totalBytes, this, DownloadCallbackAdapter.class, "3")) {
            return;
        }
        callback.progress(currentBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadCallbackAdapter.class, "4")) {
            return;
        }
        callback.complete(config.getFile());
    }
}
