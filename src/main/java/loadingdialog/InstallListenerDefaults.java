/*
 * Gives no-op bodies for six of InstallListener's events, each taking the listener first.
 * onInstallResult, onNextAction and onReadyToLaunch have none here, so every implementation must
 * handle them itself.
 */
package loadingdialog;

/** What an InstallListener does with the events it leaves alone: nothing. */
public final class InstallListenerDefaults {

    private InstallListenerDefaults() {
    }

    public static void onStart(DownloadDispatcher2.InstallListener listener) {
    }

    public static void onShow(DownloadDispatcher2.InstallListener listener) {
    }

    public static void onDismiss(DownloadDispatcher2.InstallListener listener) {
    }

    public static void onInstallFailed(DownloadDispatcher2.InstallListener listener, Exception e) {
    }

    public static void onUserCancelLoading(DownloadDispatcher2.InstallListener listener) {
    }

    public static void onClickCancel(DownloadDispatcher2.InstallListener listener) {
    }
}
