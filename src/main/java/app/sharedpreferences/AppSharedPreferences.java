package app.sharedpreferences;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Helpers over the app's preference files. */
public final class AppSharedPreferences {

    private AppSharedPreferences() {
    }

    /** The keys the file holds now (a copy). */
    public static Set<String> getKeySet(SharedPreferences preferences) {
        return new HashSet<>(preferences.getAll().keySet());
    }
}
