package flags;

/** Switch that makes the Kwai open-SDK config answer the alternate app id; off unless turned on by config. */
public final class FlagChecker {
    private static volatile boolean sEnabled;

    private FlagChecker() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
