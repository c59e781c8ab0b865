package throttle;

import engine.event.AsyncEventProcessor;
import engine.event.EngineEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

/** Turns the async response of an engine event into its result event, kept in the shared holder. */
public final class AsyncResponseConsumer<E extends EngineEvent<?>, R> implements Consumer<R> {
    public final Ref.ObjectRef resultRef;
    public final AsyncEventProcessor<E, R> processor;
    public final E event;

    public AsyncResponseConsumer(Ref.ObjectRef resultRef, AsyncEventProcessor<E, R> processor, E event) {
        this.resultRef = resultRef;
        this.processor = processor;
        this.event = event;
    }

    @Override
    public void accept(R response) {
        resultRef.element = processor.createResult(event, response);
    }
}
