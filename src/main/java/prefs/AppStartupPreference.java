package prefs;

/** Start-up values the server or the sign-out left for the next requests. */
public final class AppStartupPreference {
    private AppStartupPreference() {
    }

    /** Whether the sign-out cleared the token, so requests go out without it until the next sign-in. */
    public static boolean isTokenCleared() {
        return PreferenceHolder.PREFERENCES.getBoolean("token_cleared", false);
    }

    /** The video-model crowd tag the start-up config gave ("videoModelCrowdTag"); "" without one. */
    public static String getVideoModelCrowdTag() {
        return PreferenceHolder.PREFERENCES.getString("videoModelCrowdTag", "");
    }
}
