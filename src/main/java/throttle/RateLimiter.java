package throttle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Throttles the async requests of the engine channels: the time of each channel's last request. */
public final class RateLimiter {

    public static final RateLimiter INSTANCE = new RateLimiter();

    public static final Map<Integer, Long> lastRequestTimes = new ConcurrentHashMap<>();

    private RateLimiter() {
    }
}
