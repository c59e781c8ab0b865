/*
 * Contract for registering subscriber objects and posting events to them, implemented by
 * EventBusRegistry.
 */
package event.bus;

import events.EventData;

public interface EventRegistry {
	void register(@androidx.annotation.NonNull Object obj);

	void post(EventData<?> event);

	void unregister(@androidx.annotation.NonNull Object obj);
}
