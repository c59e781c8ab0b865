package runtimeplugin;

import plugin.Plugin;

/** Loads the V8 runtime of the script UI engine (plugin key -1291470198). */
public interface TKRuntimePlugin extends Plugin {
    void loadRuntime(RuntimeLoadListener listener);
}
