package com.kwai.platform.keventbus;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's event bus: sticky events are kept by their class (or key) until removed, keyed events
 * carry their key with their data, and subscribers name the thread they are called on.
 */
public final class KEventBus {

    /** Sticky events by event class or key. */
    public static final ConcurrentHashMap<Object, Object> stickyEvents = new ConcurrentHashMap<>();

    private KEventBus() {
    }

    /** The thread a subscriber is called on. */
    public enum ThreadMode {
        POSTING, MAIN, BACKGROUND, ASYNC
    }

    /** Data posted under a key. */
    public static class EventData<T> {
        private final String key;
        private final T data;

        public EventData(String key, T data) {
            this.key = key;
            this.data = data;
        }

        public String getKey() {
            return key;
        }

        public T getData() {
            return data;
        }
    }

    /** A keyed event as subscribers receive it. */
    public static class Event<T> extends EventData<T> {
        public Event(String key, T data) {
            super(key, data);
        }
    }
}
