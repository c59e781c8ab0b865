package com.kuaishou.ark.rtx.widget;

import com.tkruntime.v8.V8Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import event.EventWrapper;

/**
 * The event center of one script page: script callbacks registered by name, and listeners that
 * bind an event to one of those callbacks under a listener id.
 */
public class RTXEventCenter {
    private final Map<String, V8Function> callbacks = new HashMap<>();
    /** Event name to (listener id to callback name), in the order listeners were added. */
    private final Map<String, Map<String, String>> listeners = new HashMap<>();

    public RTXEventCenter(EventWrapper page) {
    }

    public void registerCallback(String callbackName, V8Function callback) {
        callbacks.put(callbackName, callback);
    }

    public void addListener(String event, String listenerId, String callbackName) {
        Map<String, String> eventListeners = listeners.get(event);
        if (eventListeners == null) {
            eventListeners = new LinkedHashMap<>();
            listeners.put(event, eventListeners);
        }
        eventListeners.put(listenerId, callbackName);
    }

    public void removeListener(String event, String listenerId) {
        Map<String, String> eventListeners = listeners.get(event);
        if (eventListeners != null) {
            eventListeners.remove(listenerId);
        }
    }

    public void removeAllListeners(String event) {
        listeners.remove(event);
    }

    /**
     * Hands the data of an event to the callback of each of its listeners; answers how many
     * callbacks were called (a listener whose callback is not registered is skipped).
     */
    public int dispatch(String event, Object data) {
        Map<String, String> eventListeners = listeners.get(event);
        if (eventListeners == null) {
            return 0;
        }
        List<V8Function> targets = new ArrayList<>();
        for (String callbackName : eventListeners.values()) {
            V8Function callback = callbacks.get(callbackName);
            if (callback != null) {
                targets.add(callback);
            }
        }
        for (V8Function callback : targets) {
            callback.call(null, data);
        }
        return targets.size();
    }
}
