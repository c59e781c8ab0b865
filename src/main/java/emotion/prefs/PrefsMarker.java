package emotion.prefs;

// Serves as the patch target class for the preference accesses in EmotionPrefs.
public class PrefsMarker {
}
