/*
 * Holds a fixed plugin name string, assigned once in the static initializer and returned by
 * getPluginName.
 */
package app.plugin;

public final class PluginNameConfig {
    public static final String pluginName;

    static {
        pluginName = "pluginKuaishouV2";
    }

    public static final String getPluginName() {
        return pluginName;
    }
}
