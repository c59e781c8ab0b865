package util;

/** Merging of time spans: a span seen again keeps its earliest start and its latest end. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long mergeStart(long start, long otherStart) {
        return Math.min(start, otherStart);
    }

    public static long mergeEnd(long end, long otherEnd) {
        return Math.max(end, otherEnd);
    }
}
