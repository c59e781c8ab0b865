package panelholder;

import com.kwai.framework.init.InitModule;

import plugin.Plugin;

/** Plugin contract handing the host the plugin's start-up module. */
public interface PanelHolderProvider extends Plugin {
    InitModule create();
}
