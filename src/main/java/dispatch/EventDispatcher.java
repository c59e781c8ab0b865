package dispatch;

import com.velbeno.gifshow.util.rx.RxBus;

import engine.event.Event;

/** Hands engine events to their listeners, through the app's RxBus. */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public void dispatch(Event event) {
        RxBus.INSTANCE.post(event);
    }
}
