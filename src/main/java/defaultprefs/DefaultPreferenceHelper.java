package defaultprefs;

import prefs.DefaultPrefs;

/** Values of the app's default preferences that requests carry. */
public final class DefaultPreferenceHelper {
    private DefaultPreferenceHelper() {
    }

    /** The quality-assurance tag the server gave this device ("uqa_tag"); "" without one. */
    public static String getUQaTag() {
        return DefaultPrefs.prefs.getString("uqa_tag", "");
    }
}
