/*
 * Supplies the SharedPreferences to use for a given context, name and mode.
 */
package app.plugin.repository;

import android.content.Context;
import android.content.SharedPreferences;

public interface SharedPrefsProvider {

    SharedPreferences getSharedPreferences(Context context, String name, int mode);
}
