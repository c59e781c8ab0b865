package app.state2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.function.ActionConsumer;
import calrario.observe.TabObservable;

/**
 * A tab value that subscribers follow: publish stores it and hands it to every subscriber. A sticky
 * holder (the selected tab) also hands its current value to a new subscriber; a non-sticky one (the
 * switch requests) delivers only values published after subscribing.
 */
public final class StateHolder<T> implements TabObservable<T> {
    private final boolean sticky;
    private final List<ActionConsumer<T>> consumers = new CopyOnWriteArrayList<>();
    private volatile T current;

    public StateHolder(T initial, boolean sticky) {
        this.current = initial;
        this.sticky = sticky;
    }

    @Override
    public T getCurrent() {
        return current;
    }

    public void publish(T value) {
        current = value;
        for (ActionConsumer<T> consumer : consumers) {
            consumer.accept(value);
        }
    }

    @Override
    public void subscribe(ActionConsumer<T> consumer) {
        consumers.add(consumer);
        if (sticky) {
            consumer.accept(current);
        }
    }
}
