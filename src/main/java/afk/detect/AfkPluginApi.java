package afk.detect;

import plugin.Plugin2;

/**
 * Plugin contract that also lets callers ask whether the feature is supported.
 */
public interface AfkPluginApi extends Plugin2 {
    boolean isSupported();
}
