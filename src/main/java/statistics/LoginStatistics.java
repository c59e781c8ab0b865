package statistics;

import account.analytics.LogHelper;

/** Login dialog statistics: each show of a login dialog, by the request code it was shown for. */
public final class LoginStatistics {
    private LoginStatistics() {
    }

    public static void logDialogShow(int requestCode) {
        LogHelper.logAccountEvent("login dialog show " + requestCode, "\u5e10\u53f7\u65e5\u5fd7");
    }
}
