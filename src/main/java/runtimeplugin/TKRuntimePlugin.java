package runtimeplugin;

import plugin.Plugin2;

/** Loads the V8 runtime of the script UI engine (plugin key -1291470198). */
public interface TKRuntimePlugin extends Plugin2 {
    void loadRuntime(RuntimeLoadListener listener);
}
