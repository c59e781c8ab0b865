package leakfixapi;

import android.app.Application;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

/** A fix for one known leak, run when memory runs low on the system versions it supports. */
public interface LeakFixable {
    boolean isSdkSupported();

    void init(Application application);

    void fix(Application application, LowMemoryLevel level);
}
