package app.krn;

import java.util.HashMap;
import java.util.Map;

import app.krn2.KrnDelegate2;

/**
 * Carries the app's global events into the KRN (React Native) pages through the KRN plugin.
 */
public final class KrnDelegate {
    public static final KrnDelegate INSTANCE = new KrnDelegate();
    /** The event every KRN instance hears for each global event, with its type and data. */
    public static final String GLOBAL_EVENT = "globalEvent";

    private KrnDelegate() {
    }

    /** Hands the event to the KRN pages listening for it by its name. */
    public void onEventDispatched(String type, String data) {
        KrnDelegate2.INSTANCE.sendStringEvent(type, data);
    }

    /** Broadcasts the event to every KRN instance as a global event carrying its type and data. */
    public void onEventBroadcast(String type, String data) {
        Map<String, Object> event = new HashMap<>();
        event.put("type", type);
        event.put("data", data);
        KrnDelegate2.INSTANCE.sendEvent(GLOBAL_EVENT, event);
    }
}
