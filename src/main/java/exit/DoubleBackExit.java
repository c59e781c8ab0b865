package exit;

/**
 * "Press back again to exit": a second press within 2.5 seconds of the first confirms.
 */
public final class DoubleBackExit {
    public static final long INTERVAL_MS = 2500L;

    /** Time of the last unconfirmed back press; 0 means none. */
    public static long lastBackPressTime;

    private DoubleBackExit() {
    }
}
