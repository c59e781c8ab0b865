package gamedownload;

/**
 * The download state of an app-download entry's apk, as the entry's helper keeps it.
 */
public class DownloadStatus {
}
