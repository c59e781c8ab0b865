package eventbusimpl;

import java.util.concurrent.CopyOnWriteArrayList;

import app.event.bus.EventBus;
import app.event.bus.TraceEvent;

/**
 * The shared trace event bus: each published event is taken from the event pool (or made when the
 * pool is empty), stamped with the time and handed to every listener in the order they were added.
 */
public final class DefaultEventBus implements EventBus {

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile String source;

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    /** Publishing does something only while someone listens. */
    @Override
    public boolean isEnabled() {
        return !listeners.isEmpty();
    }

    @Override
    public void publish(String event, Object payload, Object target, String category) {
        if (!isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        TraceEvent traceEvent = TraceEvent.pool.acquire();
        if (traceEvent == null) {
            traceEvent = new TraceEvent(event, payload, target, category, now, null);
        } else {
            traceEvent.name = event;
            traceEvent.payload = payload;
            traceEvent.target = target;
            traceEvent.category = category;
            traceEvent.timestamp = now;
            traceEvent.createdNanos = System.nanoTime();
        }
        for (Listener listener : listeners) {
            listener.onEventPublished(traceEvent);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }
}
