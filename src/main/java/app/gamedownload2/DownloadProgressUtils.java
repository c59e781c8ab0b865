/*
 * Static helpers over a DownloadProgressView; only calcProgress computes a value, while the others
 * return false or do nothing.
 */
package app.gamedownload2;

import app.function.ActionConsumer;

public final class DownloadProgressUtils {

    public static int calcProgress(DownloadProgressView view, long total, long progress, int def) {
        // A non-zero def is returned as is; with def 0 the result is total / progress * 100 in
        // float, e.g. total 50 and progress 200 give 25, and progress 0 with a positive total
        // gives Integer.MAX_VALUE through the int cast.
        return def == 0 ? (int) (total * 1.0f / progress * 100.0f) : def;
    }

    public static boolean isDownloading(DownloadProgressView view) {
        return false;
    }

    public static void resetDownload(DownloadProgressView view) {
    }

    public static void pauseDownload(DownloadProgressView view) {
    }

    public static void setCallback(DownloadProgressView view, ActionConsumer progress) {
    }
}
