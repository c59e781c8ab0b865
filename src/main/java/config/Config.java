package config;

import build.BuildFlags;

/**
 * Whether the native-library readiness checks run: on in debug builds.
 */
public final class Config {
    public static boolean enabled = BuildFlags.DEBUG;

    private Config() {
    }
}
