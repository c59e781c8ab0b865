/*
 * Completion step of a channel's async request: logs how long the request took, counted from
 * startTime on the wall clock, then dispatches the result event if the shared holder has one.
 */
package throttle;

import dispatch.EventDispatcher;

import engine.event.AsyncResultEvent;
import engine.event.EngineEvent;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Ref;

import report.KgiLogger;

import time.Clock;

/** When the async request of a channel completes, dispatches the result event it produced. */
public final class AsyncCompleteAction implements Action {
    public final Ref.ObjectRef resultRef;
    public final int channelId;
    public final EngineEvent<?> event;
    public final long startTime;

    public AsyncCompleteAction(Ref.ObjectRef resultRef, int channelId, EngineEvent<?> event, long startTime) {
        this.resultRef = resultRef;
        this.channelId = channelId;
        this.event = event;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // Null or any other type fails the instanceof check below, so nothing is dispatched for
        // it.
        Object result = resultRef.element;
        KgiLogger.log("AsyncRequest channel " + channelId + " completed in " + (Clock.now() - startTime) + " ms", false, 2,
                null);
        if (result instanceof AsyncResultEvent) {
            EventDispatcher.INSTANCE.dispatch((AsyncResultEvent<?, ?>) result);
        }
    }
}
