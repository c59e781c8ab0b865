package events;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-app broadcast of flow-end events (such as login success): listeners register, dispatch hands
 * the event to each of them in registration order.
 */
public final class EndCallback {
    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private EndCallback() {
    }

    public static void register(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public static void dispatch(Object event) {
        for (Listener listener : listeners) {
            listener.onEnd(event);
        }
    }

    public interface Listener {
        void onEnd(Object event);
    }
}
