package configstore;

/**
 * A named set of config items.
 */
public interface ConfigGroup {
    /** The item stored under key, or null when there is none. */
    ConfigItem getItem(String key);

    void addListener(String key, ConfigGroupListener listener);
}
