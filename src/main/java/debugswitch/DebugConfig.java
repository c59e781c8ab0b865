package debugswitch;

/** Debug-tool switches of the script-bundle framework, read from DebugProps (unset: the release behaviour). */
public final class DebugConfig {
    public static final Companion Companion = new Companion();
    private static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    /** Bundle preloading; the debug tools may turn it off with "kxb_preload_enabled". */
    public boolean isPreloadEnabled() {
        return DebugProps.getBoolean("kxb_preload_enabled", true);
    }

    public static final class Companion {
        public DebugConfig getInstance() {
            return INSTANCE;
        }
    }
}
