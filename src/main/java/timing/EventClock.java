package timing;

import com.facebook.react.common.SystemClock;

/** Time stamps of UI events: milliseconds of uptime, the clock that touch events carry. */
public final class EventClock {

    private EventClock() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
