package config;

import java.lang.reflect.Type;

import params.BaseParams;

/**
 * Reads config values by group and key; a null or empty group is the top level.
 */
public interface ConfigProvider {
    int getInt(String group, String key, int defaultValue);

    boolean getBoolean(String group, String key, boolean defaultValue);

    long getLong(String group, String key, long defaultValue);

    String getString(String group, String key, String defaultValue);

    <T> T getValue(String group, String key, Type typeOfT, T defaultValue);

    BaseParams getValueOr(String group, String key, BaseParams defaultValue);

    <T> void observe(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb);

    <T> boolean fetchValueAsync(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb);

    <T> void getValueAsync(String group, String key, Type typeOfT, T defaultValue, ConfigListener<T> cb);

    /** The app-wide config object of a type that gives its instance through getInstance(); null for others. */
    static <T> T get(Class<T> type) {
        try {
            return type.cast(type.getMethod("getInstance").invoke(null));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Calls with default arguments: bit 1 of mask leaves the group out (null). */
    final class Defaults {
        private Defaults() {
        }

        public static long getLong(ConfigProvider provider, String group, String key, long defaultValue, int mask, Object marker) {
            return provider.getLong((mask & 1) != 0 ? null : group, key, defaultValue);
        }
    }
}
