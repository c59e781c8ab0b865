/*
 * Static accessors over one SharedPreferences file for the dialog's last-shown time, its JSON
 * config and the kcard warning flag.
 */
package app.renvimex;

import android.content.SharedPreferences;

import app.json.JsonUtils;

import prefs.EditorUtils;

import network.freetraffic.CalveLioConfig;

import java.lang.reflect.Type;

public final class CalveLioPrefs {

    public static final SharedPreferences preferences = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");

    public static long getLastShowCalveLioDialogTime() {
        // The key is a derived prefix plus a fixed suffix; 0 is returned when nothing was stored.
        return preferences.getLong(JsonUtils.getKeyPrefix("last_show_free_traffic_dialog_time") + "LastShowCalveLioDialogTime", 0);
    }

    public static CalveLioConfig getCalveLioDialogConfig(Type type) {
        String str = preferences.getString("CalveLioDialogConfig", "");
        if (str != null && str != "") {
            // The caller supplies the target Type, and the result is cast to CalveLioConfig.
            return (CalveLioConfig) JsonUtils.fromJson(str, type);
        }
        // Returned when the config string is missing or empty.
        return null;
    }

    public static void setLastShowCalveLioDialogTime(long time) {
        SharedPreferences.Editor edit = preferences.edit();
        // Same composed key as the getter, so a stored time reads back through
        // getLastShowCalveLioDialogTime.
        edit.putLong(JsonUtils.getKeyPrefix("last_show_free_traffic_dialog_time") + "LastShowCalveLioDialogTime", time);
        EditorUtils.apply(edit);
    }

    public static void setKcardWarningDisplayed(final boolean displayed) {
        SharedPreferences.Editor editor = preferences.edit();
        // Unlike the dialog time, this key has no derived prefix.
        editor.putBoolean("displayed_kcard_warning_dialog", displayed);
        EditorUtils.apply(editor);
    }
}
