package upgradeapi;

/** Downloads upgrade packages; each download has an id to cancel it by. */
public interface DownloadService {
    int download(String url, String destinationDir, String fileName, boolean showNotification, boolean installAfterDownload, boolean needCdnReport, String cdnReportTag, DownloadListener downloadListener);

    void cancel(int id);
}
