package runtime;

import android.os.Process;
import android.os.SystemClock;

import com.kwai.framework.init.LaunchEvents;

/** Process-wide state flags. launchFinished turns true once the app's launch has finished. */
public final class RuntimeFlags {

    public static volatile boolean launchFinished = LaunchEvents.isLaunchFinished();

    /** When this process started, in wall-clock milliseconds. */
    public static final long launchTimestamp =
            System.currentTimeMillis() - (SystemClock.uptimeMillis() - Process.getStartUptimeMillis());

    static {
        LaunchEvents.launchFinished().subscribe(finished -> launchFinished = true);
    }

    private RuntimeFlags() {
    }
}
