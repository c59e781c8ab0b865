package appenv;

import android.os.Process;
import android.os.SystemClock;

/** When this process was started (wall-clock ms). */
public final class StartupInfo {
    public static final long LAUNCH_TIME =
            System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());

    private StartupInfo() {
    }
}
