/*
 * Contract for a bus that takes events by name with an optional payload, target and category, and
 * calls registered listeners back with a TraceEvent.
 */
package app.event.bus;

public interface EventBus {

    public interface Listener {
        void onEventPublished(TraceEvent traceEvent);
    }

    void addListener(Listener listener);

    boolean isEnabled();

    void publish(String event, Object payload, Object target, String category);

    void removeListener(Listener listener);

    void setSource(String source);
}
