/*
 * Reads the home tab configuration as a JSON string from a preferences store opened at class load
 * and deserializes it into a HomeTabConfig using the caller's Type.
 */
package hometab;

import android.content.SharedPreferences;

import app.home2.HomeTabConfig;
import app.json.JsonUtils;

import java.lang.reflect.Type;

/**
 * 直接用sp读取tab配置json
 */
public final class TabConfigCache {
    public static final SharedPreferences preferences = (SharedPreferences) JsonUtils.getPreferences("CalraRioTabConfigStartupPreferenceHelper");

    public static HomeTabConfig loadHomeTab(Type type) {
        // A missing key yields the text "null" rather than a Java null, and that text is what gets
        // parsed.
        Object object = TabConfigCache.preferences.getString("homeTabStruct", "null");
        if (object != null && object != "") {
            return (HomeTabConfig) JsonUtils.fromJson((String) object, type);
        }
        return null;
    }
}
