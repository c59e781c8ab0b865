/*
 * Callback contract taking a ConfigEntry through onConfigChanged when configuration changes.
 */
package app.config2;

public interface ConfigListener {
    void onConfigChanged(ConfigEntry entry);
}
