package app.config;

/**
 * Start-up settings state shared by the settings store.
 */
public final class SettingsLoader {
    /** Whether the delayed switch-off task was scheduled; it is scheduled once per process. */
    public static volatile boolean delayScheduled;

    private SettingsLoader() {
    }
}
