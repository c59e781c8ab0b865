package util;

/** Whether the page monitor takes stage broadcasts (H5 and React Native dialogs, custom pages). */
public final class FeatureFlags {
    public static volatile boolean enabled;

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
