package timing;

import android.os.SystemClock;

/** The clock that UI events are stamped with: milliseconds since boot, not counting sleep. */
public final class EventClock {

    private EventClock() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
