package prefs;

import android.content.Context;

import appenv.AppEnv;

/** Values kept for the device's user before and across sign-ins. */
public final class UserPrefs {
    private UserPrefs() {
    }

    /** When the pre-user id must next be fetched again (epoch ms). */
    public static void setRefreshTime(long timeMs) {
        AppEnv.getAppContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
                .putLong("puid_refresh_time", timeMs).apply();
    }
}
