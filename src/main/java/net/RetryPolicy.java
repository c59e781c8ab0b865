package net;

import io.reactivex.functions.Predicate;

/** Retries a failed request until it has been retried maxRetries times; count[0] holds the retries so far. */
public final class RetryPolicy implements Predicate<Throwable> {
    private final int[] count;
    private final int maxRetries;

    public RetryPolicy(int[] count, int maxRetries) {
        this.count = count;
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean test(Throwable error) {
        return count[0]++ < maxRetries;
    }
}
