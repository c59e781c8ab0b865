package com.velbeno.gifshow.listcomponent.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Event bus shared by the components of one list page (held by the list bindings).
 */
public class ComponentEventBus {
    private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();
    private final Map<String, Object> sticky = new HashMap<>();

    public void subscribe(String event, Consumer<Object> listener) {
        listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
        if (sticky.containsKey(event)) {
            listener.accept(sticky.get(event));
        }
    }

    public void dispatch(String event, boolean isSticky) {
        dispatch(event, null, isSticky);
    }

    /** Sends the value to the event's listeners; a sticky event is kept for later subscribers. */
    public void dispatch(String event, Object value, boolean isSticky) {
        if (isSticky) {
            sticky.put(event, value);
        }
        List<Consumer<Object>> list = listeners.get(event);
        if (list != null) {
            for (Consumer<Object> l : new ArrayList<>(list)) {
                l.accept(value);
            }
        }
    }
}
