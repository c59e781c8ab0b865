package mainmodule;

import com.kwai.framework.init.InitModule;

import plugin.Plugin;

/** Plugin contract handing the host the plugin's main start-up module and its secondary one. */
public interface MainModuleProvider extends Plugin {
    InitModule createMainModule();

    InitModule getSecondaryModule();
}
