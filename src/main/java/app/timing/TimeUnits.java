/*
 * Converts nanoseconds to whole milliseconds, truncating: 1,999,999 ns gives 1.
 */
package app.timing;

public final class TimeUnits {
    public static final long nanosToMillis(long value) {
        return value / 1000000;
    }
}
