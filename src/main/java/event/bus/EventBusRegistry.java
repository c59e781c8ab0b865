/*
 * Wraps a private EventBus built with every subscriber index gathered by SubscriberCollector.
 * Register and unregister are guarded, so a repeated or unmatched call does nothing.
 */
package event.bus;

import com.kwai.robust.PatchProxy;

import events.EventData;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class EventBusRegistry implements EventRegistry {

	public final EventBus eventBus;

	public EventBusRegistry() {
		Set<org.greenrobot.eventbus.meta.SubscriberInfoIndex> subscribers = new SubscriberCollector().getSubscribers();
		org.greenrobot.eventbus.EventBusBuilder builder = EventBus.builder();
		for (org.greenrobot.eventbus.meta.SubscriberInfoIndex subscriber : subscribers) {
			builder.addIndex(subscriber);
		}
		// build() is used rather than installDefaultEventBus(), so this bus and its subscribers
		// stay separate from EventBus.getDefault().
		eventBus = builder.build();
	}

	@Override
	public void register(@androidx.annotation.NonNull Object obj) {
		if (PatchProxy.applyVoidOneRefs(obj, this, EventBusRegistry.class, "1")) {
			return;
		}
		// EventBus throws when the same object is registered twice, so this check turns a second
		// call into a no-op.
		if (eventBus.isRegistered(obj)) {
			return;
		}
		eventBus.register(obj);
	}

	@Override
	public void post(EventData<?> event) {
		if (PatchProxy.applyVoidOneRefs(event, this, EventBusRegistry.class, "3")) {
			return;
		}
		eventBus.post(event);
	}

	@Override
	public void unregister(@androidx.annotation.NonNull Object obj) {
		if (PatchProxy.applyVoidOneRefs(obj, this, EventBusRegistry.class, "2")) {
			return;
		}
		// Unregistering an object that was never registered returns here.
		if (!eventBus.isRegistered(obj)) {
			return;
		}
		eventBus.unregister(obj);
	}
}
