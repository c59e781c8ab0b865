package bundledownload;

/** Downloads script bundles; each download has an id to pause and resume it by. */
public interface BundleDownloader {
    int download(DownloadConfig config, DownloadCallback callback);

    void pause(int taskId);

    void resume(int taskId);
}
