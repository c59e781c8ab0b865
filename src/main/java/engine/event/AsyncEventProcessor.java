/*
 * Handles an engine event by starting an asynchronous request for it, throttled per channel.
 * handle reads the channel's configured interval and drops the event if the previous request on
 * that channel started within it. Otherwise it records the new start time in the shared
 * RateLimiter.lastRequestTimes map and subscribes to the source from createAsyncSource, with a
 * timeout of the same interval. Subclasses supply that source and build the result event through
 * createResult. The three subscribe callbacks share one Ref.ObjectRef holder.
 */
package engine.event;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ChannelConfigs;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import throttle.AsyncCompleteAction;
import throttle.AsyncErrorConsumer;
import throttle.AsyncResponseConsumer;
import throttle.RateLimiter;

import time.Clock;

/**
 * E is the engine event type handled, and AsyncResponse is the item type the asynchronous source
 * emits.
 */
public abstract class AsyncEventProcessor<E extends EngineEvent<?>, AsyncResponse> extends EventHandler<E> {

    public AsyncEventProcessor(Class<E> cls) {
        super(cls);
        Intrinsics.checkNotNullParameter(cls, "engineEventType");
    }

    public abstract Observable<AsyncResponse> createAsyncSource(E e);

    public abstract AsyncResultEvent<?, ?> createResult(E e, AsyncResponse asyncresponse);

    @Override
    public TransferEvent handle(E e) {
        // A value from PatchProxy other than the PatchProxyResult.class sentinel replaces the
        // whole computation below; the same pattern recurs at each PatchProxy call.
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, AsyncEventProcessor.class, "1");
        AsyncResultEvent result;
        if (applyOneRefs != PatchProxyResult.class) {
            result = (AsyncResultEvent) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(e, "engineEvent");
            RateLimiter limiter = RateLimiter.INSTANCE;
            Objects.requireNonNull(limiter);
            Object limited = PatchProxy.applyTwoRefs(this, e, limiter, RateLimiter.class, "7");
            if (limited != PatchProxyResult.class) {
                result = (AsyncResultEvent) limited;
            } else {
                Intrinsics.checkNotNullParameter(this, "asyncEventDelegate");
                Intrinsics.checkNotNullParameter(e, "engineEvent");
                int channelId = e.channelId;
                // The config holds the interval in seconds, and multiplying by 1000L gives
                // milliseconds in long arithmetic, e.g. 5 gives 5000.
                long interval = ChannelConfigs.get(channelId).intervalSecondRequestAsync * 1000L;
                Long lastRequestTime = RateLimiter.lastRequestTimes.get(channelId);
                long now = Clock.now();
                // requests within the channel's interval are dropped
                if (lastRequestTime != null && now - lastRequestTime <= interval) {
                    // Null means the event was dropped. The check is inclusive: with a 5000 ms
                    // interval and a last request at 10000, now 15000 gives 5000 <= 5000 and is
                    // dropped, while 15001 passes.
                    result = null;
                } else {
                    // The start time is stored before the source is built, so a null source or a
                    // failing request still blocks the channel for the next interval.
                    RateLimiter.lastRequestTimes.put(e.channelId, now);
                    Observable<AsyncResponse> source = createAsyncSource(e);
                    if (source == null) {
                        // With no source, createResult receives a null response and its event is
                        // returned directly.
                        result = createResult(e, null);
                    } else {
                        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
                        resultRef.element = null;
                        // The same interval bounds how long the request may run before the timeout
                        // signals an error to the error consumer.
                        source.timeout(interval, TimeUnit.MILLISECONDS)
                                .subscribe(new AsyncResponseConsumer(resultRef, this, e), new AsyncErrorConsumer(channelId, resultRef, now),
                                new AsyncCompleteAction(resultRef, channelId, e, now));
                        // The caller gets the shared EMPTY placeholder, and the response itself
                        // goes to the subscribe callbacks.
                        result = AsyncResultEvent.companion.getEmpty();
                    }
                }
            }
        }
        return result;
    }
}
