package event.bus;

import com.kwai.robust.PatchProxy;

import java.util.Set;

import logging.AppLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Installs the process-wide default EventBus built from the collected indexes.
 */
public class EventBusInstaller implements Installer {

	@Override
	public void install() {
		if (PatchProxy.applyVoid(null, this, EventBusInstaller.class, "1")) return;
		try {
			Set<org.greenrobot.eventbus.meta.SubscriberInfoIndex> subscribers = new SubscriberCollector().getSubscribers();
			org.greenrobot.eventbus.EventBusBuilder builder = EventBus.builder();
			for (org.greenrobot.eventbus.meta.SubscriberInfoIndex subscriberInfoIndex : subscribers) {
				builder.a(subscriberInfoIndex);
			}
			// 设置为默认实例，只允许设置一次
			synchronized (EventBus.class) {
				// If a default already exists, the exception is logged below and the existing bus
				// is kept.
				if (EventBus.defaultInstance != null) {
					throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
				}
				EventBus.defaultInstance = builder.b();
			}
		} catch (EventBusException e) {
			AppLogger.getInstance().error("EventBusInstaller", "", e);
		}
	}
}
