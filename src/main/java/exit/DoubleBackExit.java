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

    /**
     * True when this press follows the stored one within 2.5 seconds. Otherwise the press time is
     * stored and false is returned.
     */
    public static boolean isPressedAgain() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime < INTERVAL_MS) {
            return true;
        }
        lastBackPressTime = now;
        return false;
    }
}
