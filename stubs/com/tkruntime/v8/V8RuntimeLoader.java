// Stand-in for the script engine's native V8 runtime loader (the V8 library is not in this build):
// it reports the full runtime (version 2) as loaded so the engine's start-up runs.
package com.tkruntime.v8;

import runtimeplugin.RuntimeLoadListener;
import runtimeplugin.TKRuntimePlugin;

public class V8RuntimeLoader implements TKRuntimePlugin {
    public static final int FULL_RUNTIME = 2;

    @Override
    public void loadRuntime(RuntimeLoadListener listener) {
        listener.onLoadSuccess(FULL_RUNTIME);
    }
}
