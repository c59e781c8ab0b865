/*
 * Static setters that store the proxy-disabled flag and its time in one shared preferences file,
 * each through its own editor and EditorUtils.apply.
 */
package app.krn3;

import android.content.SharedPreferences;

public final class KlinkProxyPrefs {
    /**
     * Resolved once at class load; every setter writes to this same file.
     */
    public static final SharedPreferences preferences = (SharedPreferences) storage.JsonUtils.getPreferences("KrnDefaultPreferenceHelper");

    public static void setProxyDisabled(boolean disabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("KDS_klink_proxy_disable", disabled);
        prefs.EditorUtils.apply(editor);
    }

    public static void setProxyDisabledTime(long disableTime) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("KDS_klink_proxy_disable_time", disableTime);
        prefs.EditorUtils.apply(editor);
    }
}
