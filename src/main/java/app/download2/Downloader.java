package app.download2;

/**
 * Fetches a plug-in's package to a local file. A call blocks until the file is in place and throws
 * when the download or its MD5 check fails.
 */
public interface Downloader {

    void download(String pluginId, int pluginVersion, String url, String dist, String md5, DownloadCallback callback);

    /** Fetches ahead of need; a file already in place with the expected MD5 is kept. */
    void preDownload(String pluginId, int pluginVersion, String url, String dist, String md5, DownloadCallback callback);

    /** Told the share of the package fetched so far, 0 to 100. */
    interface DownloadCallback {
        void onProgress(int percent);
    }
}
