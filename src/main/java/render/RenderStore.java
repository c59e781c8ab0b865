package render;

import android.content.SharedPreferences;

import appenv.AppEnv;
import config.ConfigReader;

/**
 * Local files of downloaded config resources: the path of each key, as the resource download
 * records it in the "render_store" preference file.
 */
public class RenderStore implements ConfigReader {

    public static final String PREFERENCE_NAME = "render_store";

    @Override
    public String getPath(String key) {
        SharedPreferences preferences = AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
        return preferences.getString(key, null);
    }
}
