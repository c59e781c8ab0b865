/*
 * Gathers EventBus subscriber indices into a set at construction. EventBusRegistry and
 * EventBusInstaller read the set through getSubscribers and add each index to an EventBus builder.
 */
package event.bus;

import com.kwai.robust.PatchProxy;

import app.ids.PaymentSubscriberIndex;
import app.ids.WebSubscriberIndex;

import jsbridge.NoOpHolder;

import extension.ExtraSubscriberIndex;

import java.util.HashSet;
import java.util.Set;

public class SubscriberCollector {

	/**
	 * A HashSet, so adding an equal index twice keeps only one.
	 */
	public Set<org.greenrobot.eventbus.meta.SubscriberInfoIndex> subscribers = new HashSet<>();

	public Set<org.greenrobot.eventbus.meta.SubscriberInfoIndex> getSubscribers() {
		return subscribers;
	}

	public SubscriberCollector() {
		// If the proxy reports the constructor as handled, no index is added and the set stays
		// empty.
		if (PatchProxy.applyVoid(null, this, SubscriberCollector.class, "1")) {
			return;
		}

		// Each index is added only when its proxy check returns false.
		if (!PatchProxy.applyVoidOneRefs(this, null, NoOpHolder.class, "1")) {
			addSubscriber(new WebSubscriberIndex());
		}
		if (!PatchProxy.applyVoidOneRefs(this, null, ExtraSubscriberIndex.class, "1")) {
			addSubscriber(new PaymentSubscriberIndex());
		}
	}

	public void addSubscriber(org.greenrobot.eventbus.meta.SubscriberInfoIndex subscriber) {
		if (PatchProxy.applyVoidOneRefs(subscriber, this, SubscriberCollector.class, "2")) {
			return;
		}
		subscribers.add(subscriber);
	}
}
