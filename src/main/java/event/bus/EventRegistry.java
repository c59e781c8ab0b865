package event.bus;

import events.EventData;

/**
 * Minimal event bus contract for registering subscribers and posting events.
 */
public interface EventRegistry {
	void register(@d0.a_2 Object obj);

	void post(EventData<?> event);

	void unregister(@d0.a_2 Object obj);
}
