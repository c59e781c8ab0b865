package retry;

import java.util.HashMap;
import java.util.Map;

/**
 * How many times a keyed request ("pay", "pay_check") is retried, and the index of its next
 * attempt: each error moves the index on (getNextIndex, setIndex); getRetryTimes is the number of
 * attempts still left for the key.
 */
public final class RetryConfig {
    public static final int DEFAULT_RETRY_TIMES = 3;

    private static final RetryConfig INSTANCE = new RetryConfig();

    private final Map<String, Integer> indexes = new HashMap<>();

    /** Global pop retry settings: how many times a pop that could not show is tried again, and how often. */
    private int popRetryTimes = DEFAULT_RETRY_TIMES;
    private long popRetryInterval = 5000L;

    public static RetryConfig getInstance() {
        return INSTANCE;
    }

    public synchronized int getIndex(String key) {
        Integer index = indexes.get(key);
        return index == null ? 0 : index;
    }

    public synchronized int getNextIndex(String key) {
        return getIndex(key) + 1;
    }

    public synchronized void setIndex(String key, int index) {
        indexes.put(key, index);
    }

    public synchronized int getRetryTimes() {
        return popRetryTimes;
    }

    public synchronized long getRetryInterval() {
        return popRetryInterval;
    }

    /** Takes the pop retry settings of the remote config; 0 or less turns pop retries off. */
    public synchronized void setPopRetry(int times, long intervalMs) {
        popRetryTimes = times;
        popRetryInterval = intervalMs;
    }

    public synchronized long getRetryTimes(String key) {
        return Math.max(0, DEFAULT_RETRY_TIMES - getIndex(key));
    }
}
