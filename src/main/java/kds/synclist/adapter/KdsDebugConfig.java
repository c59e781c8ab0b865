package kds.synclist.adapter;

/** Debug switch of the sync-render list, set from the list's "debug" prop; it turns list logging on. */
public final class KdsDebugConfig {
    public static final KdsDebugConfig instance = new KdsDebugConfig();
    private static volatile boolean debug;

    private KdsDebugConfig() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return debug;
    }
}
