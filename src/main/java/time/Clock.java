package time;

/** The wall clock that the engine events read their times from. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
