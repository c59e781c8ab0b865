package upgradeapi;

/** Makes the download service the upgrade download runs with. */
public interface DownloadServiceFactory {
    DownloadService create();
}
