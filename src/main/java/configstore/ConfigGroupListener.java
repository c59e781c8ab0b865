package configstore;

/**
 * Told when an item of a config group changes; item is null when the key was removed.
 */
public interface ConfigGroupListener {
    void onChanged(String group, ConfigItem item);
}
