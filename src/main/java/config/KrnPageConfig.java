package config;

/** Page switches of the React Native container. */
public final class KrnPageConfig {
    /** Set by the switch config: when true, React Native pages save no instance state. */
    public static volatile boolean stateSaveDisabled;

    private KrnPageConfig() {
    }

    public static boolean isStateSaveDisabled() {
        return stateSaveDisabled;
    }
}
