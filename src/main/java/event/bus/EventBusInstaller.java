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
				builder.addIndex(subscriberInfoIndex);
			}
			// 设置为默认实例，只允许设置一次
			// If a default already exists, EventBus throws, the exception is logged below and the
			// existing bus is kept.
			builder.installDefaultEventBus();
		} catch (EventBusException e) {
			AppLogger.getInstance().error("EventBusInstaller", "", e);
		}
	}
}
