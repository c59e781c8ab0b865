package runtimeflags;

/**
 * Start-up switches of the playback modules: enabled while the app runs its playback features,
 * debug in a debug build (where the play-progress service is not set up).
 */
public final class RuntimeFlags {
    public static volatile boolean enabled = true;
    public static volatile boolean debug;

    private RuntimeFlags() {
    }
}
