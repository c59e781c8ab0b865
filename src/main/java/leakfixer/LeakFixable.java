package leakfixer;

import android.app.Application;

/** A fix for one known leak, installed at start on the system versions and devices it matches. */
public interface LeakFixable {
    boolean isSdkMatched();

    boolean isDeviceMatched();

    void install(Application application);
}
