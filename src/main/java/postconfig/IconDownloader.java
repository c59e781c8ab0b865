package postconfig;

import java.io.File;

import appenv.AppEnv;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

/**
 * Downloads post feature icons (feedback menu and the like) into a per-group folder of the cache,
 * once: an icon already on disk is not fetched again.
 */
public final class IconDownloader {
    private IconDownloader() {
    }

    /** The file an icon url is kept in within group. */
    public static File getIconFile(String url, String group) {
        File dir = new File(AppEnv.getAppContext().getCacheDir(), "post_icon/" + group);
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    /**
     * Starts the download of url into group with type; listener (optional) hears it, fileName
     * (optional) overrides the file name. Answers the task id, or 0 when the icon is already kept.
     */
    public static int download(String url, String group, DownloadTask.DownloadTaskType type,
            DownloadListener listener, String fileName) {
        File file = getIconFile(url, group);
        if (fileName != null) {
            file = new File(file.getParentFile(), fileName);
        }
        if (file.exists()) {
            return 0;
        }
        file.getParentFile().mkdirs();
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url);
        request.setDestinationDir(file.getParent());
        request.destinationFileName = file.getName();
        request.taskType = type;
        return listener == null
                ? DownloadManager.getInstance().start(request, new DownloadListener[0])
                : DownloadManager.getInstance().start(request, listener);
    }
}
