package config;

/** The build environment: whether this is a debug build and whether its debug preferences are off. */
public final class Environment {

    private static final Environment INSTANCE = new Environment();

    public static Environment getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return GlobalConfig.DEBUG;
    }

    public boolean isDebugPreferenceDisabled() {
        return false;
    }
}
