/*
 * Writes danmaku settings into the SharedPreferences named "CoronaBarrageSettingPreference". Each
 * setter builds one key from the JsonUtils "user" prefix plus a fixed suffix, then hands its
 * editor to EditorUtils.apply. The setters are independent of each other, and none of them reads a
 * stored value.
 */
package app.preferences;

import android.content.SharedPreferences;

import danmaku.setting.DanmakuForceSwitch;

import app.json.JsonUtils;

import prefs.EditorUtils;

public final class DanmakuSettings {
    public static final SharedPreferences preferences =
            (SharedPreferences) JsonUtils.getPreferences("CoronaBarrageSettingPreference");

    public static void setForceSwitchVersion(int version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(JsonUtils.getKeyPrefix("user") + "danmakuForceSwitchVersion", version);
        EditorUtils.apply(editor);
    }

    public static void setServerSettingForceUpdate(boolean forceUpdate) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(JsonUtils.getKeyPrefix("user") + "danmakuServerSettingForceUpdate", forceUpdate);
        EditorUtils.apply(editor);
    }

    public static void setServerSettingVersion(int version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(JsonUtils.getKeyPrefix("user") + "danmakuServerSettingVersion", version);
        EditorUtils.apply(editor);
    }

    public static void setForceSwitch(DanmakuForceSwitch forceSwitch) {
        SharedPreferences.Editor editor = preferences.edit();
        // The force-switch object is stored as the JSON string from JsonUtils.toJson, so a reader
        // must parse it back rather than read typed fields.
        editor.putString(JsonUtils.getKeyPrefix("user") + "danmakuForceSwitch", JsonUtils.toJson(forceSwitch));
        EditorUtils.apply(editor);
    }

}
