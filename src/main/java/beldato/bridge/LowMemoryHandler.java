/*
 * Bridges the leak-fix framework's low-memory fix to the runtime configuration's low-memory
 * callback. It matches on every device and always asks to fix, so each fix call passes its level
 * on.
 */
package beldato.bridge;

import android.app.Application;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import beldato.runtime.MapHostView;
import beldato.runtime.RuntimeConfig;

import beldato.api.LeakFixable;
import beldato.api.ManufacturerMatcher;

public class LowMemoryHandler implements LeakFixable, ManufacturerMatcher {
    /**
     * Taken once from the MapHostView singleton when the handler is built. The callback itself is
     * read from that config on every fix.
     */
    public RuntimeConfig delegate = MapHostView.getInstance().runtimeConfig;

    @Override
    public void init(Application application) {

    }

    @Override
    public void fix(Application application, LowMemoryLevel level) {
        delegate.lowMemoryCallback.onLowMemory(level);
    }

    @Override
    public boolean shouldFix() {
        return true;
    }

    @Override
    public boolean isMatched() {
        return true;
    }
}
