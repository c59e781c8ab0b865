package pluginhelper;

import plugin.Plugin;

/**
 * Public interface of an on-demand plugin that a PluginBase helper stands in front of.
 */
public interface PluginApi extends Plugin {
}
