package testconfig;

import android.content.SharedPreferences;

import storage.JsonUtils;

/** Values a tester set in the test config ("test_config" preferences). */
public final class TestConfigManager {
    private TestConfigManager() {
    }

    public static String getString(String key, String defaultValue) {
        return ((SharedPreferences) JsonUtils.getPreferences("test_config")).getString(key, defaultValue);
    }
}
