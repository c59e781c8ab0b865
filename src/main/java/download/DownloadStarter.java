/*
 * Holds one static method that accepts a DownloadCallback.
 */
package download;

public final class DownloadStarter {
    public static void startDownload(DownloadCallback related) {
    }
}
