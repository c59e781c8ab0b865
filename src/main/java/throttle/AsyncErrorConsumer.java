/*
 * Handles the failure of a channel's async request: clears the shared result holder, then logs the
 * channel, the milliseconds since startTime and the error.
 */
package throttle;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

import report.KgiLogger;

import time.Clock;

/** Logs a failed or timed-out async request of a channel; no result event is sent. */
public final class AsyncErrorConsumer implements Consumer<Throwable> {
    public final int channelId;
    public final Ref.ObjectRef resultRef;
    public final long startTime;

    public AsyncErrorConsumer(int channelId, Ref.ObjectRef resultRef, long startTime) {
        this.channelId = channelId;
        this.resultRef = resultRef;
        this.startTime = startTime;
    }

    @Override
    public void accept(Throwable throwable) {
        // Cleared so that a result stored earlier fails the completion step's instanceof check and
        // is never dispatched.
        resultRef.element = null;
        KgiLogger.log("AsyncRequest channel " + channelId + " failed after " + (Clock.now() - startTime) + " ms: "
                + throwable, false, 2, null);
    }
}
