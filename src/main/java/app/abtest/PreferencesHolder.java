/*
 * Caches the store AbPreferences creates. The field is volatile, so every thread sees it once it
 * is assigned.
 */
package app.abtest;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static volatile SharedPreferences sharedPreferences = null;
}
