package prefs;

/**
 * Values the app keeps from its last start-up.
 */
public final class StartupPrefs {
    private StartupPrefs() {
    }

    /** The version name the app ran under at its last start ("last_version_name"); null before any. */
    public static String getLastVersionName() {
        return PreferenceHolder.PREFERENCES.getString("last_version_name", null);
    }
}
