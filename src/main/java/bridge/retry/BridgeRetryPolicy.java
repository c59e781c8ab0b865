package bridge.retry;

import bridge.context.BridgeCallContext;

/** Decides whether a failed bridge call is tried again (currTry counts the tries made). */
public interface BridgeRetryPolicy {
    boolean shouldRetry(BridgeCallContext context, int currTry, Exception e);
}
