package upgradeapi;

/** Downloads the upgrade package for the upgrade flow. */
public interface DownloadService {
    /** Starts the download and gives its task id. */
    int download(String url, String destinationDir, String fileName, boolean showNotification,
            boolean installAfterDownload, boolean needCdnReport, String cdnReportTag, DownloadListener downloadListener);

    void cancel(int taskId);
}
