package app.krnenv;

import app.AppContext;

/**
 * Device facts the KRN host hands to the engine.
 */
public final class KrnEnvironment {

    private KrnEnvironment() {
    }

    /** The low-end phone flag (ISLP in the user agent): the system counts this as a low-RAM device. */
    public static boolean isFeatureEnabled() {
        return AppContext.INSTANCE.getCommonParams().isLp();
    }

    /** The host's clock in milliseconds. */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
