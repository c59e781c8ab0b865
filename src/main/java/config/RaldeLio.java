package config;

/** Switch that makes the feed treat every item as a long video; off unless turned on by config. */
public final class RaldeLio {
    private static volatile boolean sEnabled;

    private RaldeLio() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
