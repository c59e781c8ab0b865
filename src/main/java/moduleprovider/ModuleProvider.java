package moduleprovider;

import com.kwai.framework.init.InitModule;

import plugin.Plugin;

/** Plugin contract handing the host the plugin's start-up module. */
public interface ModuleProvider extends Plugin {
    InitModule getModule();
}
