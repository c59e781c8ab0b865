package talvenix;

import java.lang.reflect.Type;

/**
 * Key-value config source with typed reads and change notifications.
 */
public interface ConfigStore {
    /**
     * Get a string value from config store
     *
     * @param key          the config key
     * @param defaultValue the default value
     */
    String getString(String key, String defaultValue);

    /**
     * Get a typed value from config store
     *
     * @param key          the config key
     * @param type         the config type
     * @param defaultValue the default value
     * @param <T>          the type of value
     */
    <T> T getObject(String key, Type type, T defaultValue);

    /**
     * Add config change listener
     *
     * @param key      the config key
     * @param listener the config change listener
     */
    void addListener(String key, Listener listener);

    /**
     * the config change listener
     */
    interface Listener {
        /**
         * Occurs when config have changed
         */
        void onChanged();
    }
}
