package app.misc2;

/** Wall-clock time of the plugin managers' reports. */
final class TimeUtil {
    private TimeUtil() {
    }

    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
