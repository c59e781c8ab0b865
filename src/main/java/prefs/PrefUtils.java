package prefs;

/** Single values of the app's default preferences ({@link DefaultPrefs}). */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return DefaultPrefs.prefs.getBoolean(key, defaultValue);
    }
}
