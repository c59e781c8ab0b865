package app.config2;

/**
 * Defaults hold an empty value and label, enabled and visible set, and zero timeout and retries.
 */
public class ConfigEntry {
    /** The plugin the entry is about. */
    public String pluginName;
    public String value = "";
    public boolean enabled = true;
    public boolean visible = true;
    public long timeoutMillis = 0;
    public int retryCount = 0;
    public String label = "";
}
