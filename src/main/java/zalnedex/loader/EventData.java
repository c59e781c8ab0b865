package zalnedex.loader;

import com.velbeno.utility.Log;

/** Reports how loading the script engine's V8 runtime went. */
public final class EventData {
    public static final EventData instance = new EventData();

    /** Set once the V8 runtime has loaded and the engine is set up. */
    public static volatile boolean tkInitialized;
    public static volatile boolean v8SoLoaded;
    public static volatile int v8Version;
    public static volatile boolean yogaLoaded;

    /** The last failure reported (version, status); -1 before any. */
    public volatile int lastFailedVersion = -1;
    public volatile int lastFailedStatus = -1;

    private EventData() {
    }

    public void reportLoadFailed(int version, int loadStatus, Throwable error) {
        lastFailedVersion = version;
        lastFailedStatus = loadStatus;
        Log.e("Zalnedex", "v8 load failed, version " + version + ", status " + loadStatus, error);
    }
}
