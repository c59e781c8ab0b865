package runtime;

import com.kwai.framework.init.LaunchEvents;

/** Process-wide state flags. launchFinished turns true once the app's launch has finished. */
public final class RuntimeFlags {

    public static volatile boolean launchFinished = LaunchEvents.isLaunchFinished();

    static {
        LaunchEvents.launchFinished().subscribe(finished -> launchFinished = true);
    }

    private RuntimeFlags() {
    }
}
