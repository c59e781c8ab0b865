package retry;

/** A pop's own retry settings; values of 0 or less leave the global retry config in force. */
public class RetryPolicy {
    private final int retryTimes;
    private final long retryInterval;

    public RetryPolicy(int retryTimes, long retryInterval) {
        this.retryTimes = retryTimes;
        this.retryInterval = retryInterval;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public long getRetryInterval() {
        return retryInterval;
    }
}
