package tracking;

import prefs.PreferenceHolder;

/** Whether the user lets the app track them for personalised ads; the stored choice, else the default given. */
public final class TrackingPolicy {
    private TrackingPolicy() {
    }

    public static boolean isTrackingAllowed(boolean defaultValue) {
        return PreferenceHolder.PREFERENCES.getBoolean("tracking_allowed", defaultValue);
    }
}
