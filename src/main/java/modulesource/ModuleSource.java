package modulesource;

import com.kwai.framework.init.InitModule;

import plugin.Plugin2;

/** Plugin contract handing the host the plugin's start-up module. */
public interface ModuleSource extends Plugin2 {
    InitModule getModule();
}
