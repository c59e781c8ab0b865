/*
 * Retry settings where only strictness varies; attempts are fixed at 3 and backoff at 0.
 */
package config2;

public class RetryPolicy {
    public final int maxAttempts;
    public final boolean strict;

    public final int backoffMs;

    public RetryPolicy(boolean strict) {
        this.strict = strict;
        this.maxAttempts = 3;
        this.backoffMs = 0;
    }
}
