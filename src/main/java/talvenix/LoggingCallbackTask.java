/*
 * Runnable that, when run, passes its enabled flag to Aegon's native logging-callback setter, with
 * a first argument of 0.
 */
package talvenix;

import com.kuaishou.aegon.Aegon;

public final class LoggingCallbackTask implements Runnable {
    public final boolean enabled;

    @Override
    public final void run() {
        Aegon.nativeSetLoggingCallback(0L, enabled);
    }

    public LoggingCallbackTask(boolean enabled) {
        this.enabled = enabled;
    }
}
