package moduleholder;

import plugin.Plugin;

/** Plugin contract holding the plugin's start-up module (an InitModule). */
public interface ModuleHolder extends Plugin {
    Object getModule();
}
