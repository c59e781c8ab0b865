/*
 * Static guard used by DefaultDownloadChecker.isWaiting; it returns false for every input.
 */
package app.gamedownload2;

public final class DownloadGuard {

    public static boolean shouldSkipDownload(DownloadChecker checker, String url) {
        return false;
    }
}
