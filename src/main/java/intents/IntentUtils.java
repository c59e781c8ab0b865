package intents;

import android.content.Intent;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Reads a string extra; a malformed extras bundle yields null instead of throwing.
     */
    public static String safeGetStringExtra(Intent intent, String name) {
        try {
            return intent.getStringExtra(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Reads any extra; a malformed extras bundle yields null instead of throwing. */
    public static Object getExtra(Intent intent, String name) {
        try {
            return intent.getExtras() != null ? intent.getExtras().get(name) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Reads a serializable extra; a malformed extras bundle yields null instead of throwing. */
    public static java.io.Serializable getSerializableExtra(Intent intent, String name) {
        try {
            return intent.getSerializableExtra(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
