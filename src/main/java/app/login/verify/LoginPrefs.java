package app.login.verify;

import prefs.PreferenceStore;

/** Login settings kept in the app's default preferences: what a new account may skip after sign-up. */
public final class LoginPrefs {
    private LoginPrefs() {
    }

    public static void setSkipFillUserInfo(boolean skip) {
        PreferenceStore.preferences.edit().putBoolean("SkipFillUserInfo", skip).apply();
    }

    public static void setSkipUploadContact(boolean skip) {
        PreferenceStore.preferences.edit().putBoolean("SkipUploadContact", skip).apply();
    }
}
