package app.network.config;

import android.content.SharedPreferences;

import storage.JsonUtils;

/**
 * 本地偏好设置holder
 */
public final class PreferenceHolder {

    /**
     * SharedPreference
     */
    public static final SharedPreferences preferences = (SharedPreferences) JsonUtils.get("DefaultPreferenceHelper");

}
