/*
 * Gives a no-op body for each DownloadListener event except onSucceed and onFailed. Each method
 * takes the listener as its first argument, so an implementation can delegate an event it ignores
 * here and nothing happens.
 */
package loadingdialog;

/** What a DownloadListener does with the events it leaves alone: nothing. */
public final class DownloadListenerDefaults {

    private DownloadListenerDefaults() {
    }

    public static void onProgress(DownloadDispatcher2.DownloadListener listener, DownloadDispatcher2.Progress progress) {
    }

    public static void onPending(DownloadDispatcher2.DownloadListener listener) {
    }

    public static void onCancel(DownloadDispatcher2.DownloadListener listener) {
    }

    public static void onDownloadStart(DownloadDispatcher2.DownloadListener listener) {
    }

    public static void onDownloadFinish(DownloadDispatcher2.DownloadListener listener) {
    }

    public static void onError(DownloadDispatcher2.DownloadListener listener, Exception e) {
    }

    public static void onStart(DownloadDispatcher2.DownloadListener listener) {
    }
}
