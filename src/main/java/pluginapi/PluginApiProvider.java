package pluginapi;

import com.kwai.framework.init.InitModule;

import plugin.Plugin;

/** Plugin contract handing the host the plugin's start-up module. */
public interface PluginApiProvider extends Plugin {
    InitModule create();
}
