package util;

import android.content.Intent;

/** Intent extras read safely: a missing intent or unreadable extras give null. */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static String getStringExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
