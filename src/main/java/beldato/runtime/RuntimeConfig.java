package beldato.runtime;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

/** What the app set up for the leak fixers: whom to tell when memory runs low. */
public class RuntimeConfig {
    public LowMemoryCallback lowMemoryCallback;

    public interface LowMemoryCallback {
        void onLowMemory(LowMemoryLevel level);
    }
}
