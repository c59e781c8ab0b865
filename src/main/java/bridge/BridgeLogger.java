package bridge;

import config.GlobalConfig;

/** Logging switches of the bridge: debug output only in debug builds. */
public final class BridgeLogger {

    private BridgeLogger() {
    }

    public static boolean isDebugEnabled() {
        return GlobalConfig.DEBUG;
    }
}
