/*
 * Fixes a timeout of 5,000 ms when the debug flag is set, else 300,000 ms, chosen once at class
 * initialization.
 */
package app.config5;

import flags.FeatureFlags;

public final class TimeoutConfig {
    public static final long timeoutMillis = FeatureFlags.current.isDebug() ? 5_000L : 300_000L;
    public static boolean enabled;
    public static final TimeoutConfig instance = new TimeoutConfig();

    public final boolean isEnabled() {
        return enabled;
    }
}
