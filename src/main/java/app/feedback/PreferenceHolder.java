/*
 * Exposes one static SharedPreferences fetched by key and cast when the class initializes; the
 * cast throws if another type comes back.
 */
package app.feedback;

import android.content.SharedPreferences;

import storage.JsonUtils;

public final class PreferenceHolder {
    public static final SharedPreferences preferences =
            (SharedPreferences) JsonUtils.get("DefaultPreferenceHelper");
}
