package moduleholder;

import plugin.Plugin2;

/** Plugin contract holding the plugin's start-up module (an InitModule). */
public interface ModuleHolder extends Plugin2 {
    Object getModule();
}
