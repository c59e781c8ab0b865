package beldato.api;

import android.app.Application;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

/** A fix run when memory runs low, if it should. */
public interface LeakFixable {
    void init(Application application);

    void fix(Application application, LowMemoryLevel level);

    boolean shouldFix();
}
