package com.kuaishou.commercial.tach.bridge.jsinterface;

import com.tkruntime.v8.V8Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import event.EventWrapper;

/**
 * The event bus that dynamic-template pages share: a page subscribes a script callback to an event
 * name and gets a subscription id; an event sent by any page reaches every callback subscribed to
 * its name.
 */
public class TKEventBus {
    private static final Map<String, Map<String, V8Function>> SUBSCRIPTIONS = new LinkedHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public TKEventBus(EventWrapper page) {
    }

    /** Subscribes the callback to the event; answers the subscription id. */
    public String subscribe(String event, V8Function callback) {
        String id = String.valueOf(NEXT_ID.incrementAndGet());
        synchronized (SUBSCRIPTIONS) {
            Map<String, V8Function> callbacks = SUBSCRIPTIONS.get(event);
            if (callbacks == null) {
                callbacks = new LinkedHashMap<>();
                SUBSCRIPTIONS.put(event, callbacks);
            }
            callbacks.put(id, callback);
        }
        return id;
    }

    public void unSubscribe(String event, String subscriptionId) {
        synchronized (SUBSCRIPTIONS) {
            Map<String, V8Function> callbacks = SUBSCRIPTIONS.get(event);
            if (callbacks != null) {
                callbacks.remove(subscriptionId);
            }
        }
    }

    /** Removes every subscription to the event. */
    public void unSubscribe(String event) {
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.remove(event);
        }
    }

    /** Hands the data to each callback subscribed to the event. */
    public void sendEvent(String event, String data) {
        List<V8Function> targets;
        synchronized (SUBSCRIPTIONS) {
            Map<String, V8Function> callbacks = SUBSCRIPTIONS.get(event);
            targets = callbacks == null ? new ArrayList<>() : new ArrayList<>(callbacks.values());
        }
        for (V8Function callback : targets) {
            callback.call(null, data);
        }
    }
}
