/*
 * Plugin type that adds a single query, isSupported().
 */
package afk.detect;

import plugin.Plugin;

public interface AfkPluginApi extends Plugin {
    boolean isSupported();
}
