package flags;

/** Debug switches of the image library; config stays null unless a debug tool sets one. */
public final class DebugFlags {

    public static DebugConfig config;

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return FeatureFlags.current.isDebug();
    }
}
