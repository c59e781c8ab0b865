package preload;

import startup.StartupPreferences;

/** Loads the saved startup config before the config sections are set up, so they read it loaded. */
public final class ConfigPreloader {
    private ConfigPreloader() {
    }

    public static void preload() {
        StartupPreferences.preferences.getAll();
    }
}
