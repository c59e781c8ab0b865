/*
 * Keeps one application-wide object for reading and writing string and long values in named
 * shared-preference files, opening the file by name on each access. Reads fall back to the
 * caller's default on any Throwable. Writes do not catch errors.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.EditorUtils;
import prefs.PreferenceHelper;

public class PrefsCache {

    public Context context;

    public static volatile PrefsCache instance;

    /**
     * Double-checked locking on the volatile field creates a single instance; the Context from the
     * first call is kept and the ones passed later are ignored.
     */
    public static PrefsCache getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsCache.class) {
                if (instance == null) {
                    instance = new PrefsCache(context);
                }
            }
        }
        return instance;
    }

    public PrefsCache(Context context) {
        this.context = context;
    }

    /**
     * str names the preferences file and str2 the key; str3 is returned if the key is absent or
     * reading throws.
     */
    public synchronized String getString(String str, String str2, String str3) {
        try {
            return PreferenceHelper.getSharedPreferences(context, str, 4).getString(str2, str3);
        } catch (Throwable th) {
            return str3;
        }
    }

    public synchronized long getLong(String str, String str2, long j) {
        try {
            return PreferenceHelper.getSharedPreferences(context, str, 4).getLong(str2, j);
        } catch (Throwable th) {
            return j;
        }
    }

    /**
     * All four accessors lock on the instance, so reads and writes through this object do not
     * interleave.
     */
    public synchronized void putString(String str, String str2, String str3) {
        SharedPreferences.Editor edit = PreferenceHelper.getSharedPreferences(context, str, 4).edit();
        edit.putString(str2, str3);
        EditorUtils.save(edit);
    }

    public synchronized void putLong(String str, String str2, long j) {
        SharedPreferences.Editor edit = PreferenceHelper.getSharedPreferences(context, str, 4).edit();
        edit.putLong(str2, j);
        EditorUtils.save(edit);
    }

}
