package tkconfig;

import android.app.Application;

/** The app-wide values the dynamic-template engine reads: context, build kind, channel, theme, time base. */
public interface CommonParams {
    Application getContext();

    boolean isDebugMode();

    boolean isReleaseBuild();

    String getAppChannel();

    boolean isDarkMode();

    /** Whether the engine may run at all. */
    boolean isEnabled();

    /** Elapsed realtime at the server's time base, so the engine can tell server time from the clock. */
    long getBaseElapsedRealtime();
}
