/*
 * Empty final class with only a public no-argument constructor and no behaviour.
 */
package app.plugin;

public final class PluginHelper {

    public PluginHelper() {

    }
}
