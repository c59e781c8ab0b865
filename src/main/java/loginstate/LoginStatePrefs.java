package loginstate;

import prefs.PreferenceStore;

/** The login state kept in the app's default preferences. */
public final class LoginStatePrefs {
    private LoginStatePrefs() {
    }

    /** When the user last logged in or signed up (ms). */
    public static void setLastLoginTime(long time) {
        PreferenceStore.preferences.edit().putLong("LastLoginTime", time).apply();
    }
}
