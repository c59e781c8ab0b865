/*
 * Produces SharedPreferences for a given context, file name and mode.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;

public interface PreferencesFactory {

    SharedPreferences create(Context context, String name, int mode);
}
