/*
 * Process-wide poster that forwards events to RxBus.INSTANCE rather than to any EventBus.
 */
package event.bus;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import events.EventData;

public class EventPoster {
	public RxBus rxBus = RxBus.INSTANCE;

	public static EventPoster getInstance() {
		return Holder.INSTANCE;
	}

	public void post(EventData<?> event) {
		if (PatchProxy.applyVoidOneRefs(event, this, EventPoster.class, "1")) {
			return;
		}
		rxBus.post(event);
	}

	/**
	 * Holder idiom: class initialization creates INSTANCE on the first getInstance call, and only
	 * once.
	 */
	public static class Holder {
		public static final EventPoster INSTANCE = new EventPoster();
	}
}
