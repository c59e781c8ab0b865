package com.tkruntime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a JavaScript object of the TK script engine's V8 runtime (the engine is not part of
 * this build): its properties by key.
 */
public class V8Object {

    private static final java.util.concurrent.atomic.AtomicLong NEXT_HANDLE = new java.util.concurrent.atomic.AtomicLong(1);

    private final Map<String, Object> values = new LinkedHashMap<>();

    /** The runtime the object lives in (null when made outside one). */
    public V8 v8;

    private final long handle = NEXT_HANDLE.getAndIncrement();

    /** The id of the object in its runtime. */
    public long getHandle() {
        return handle;
    }

    /** The native (Java) object the engine bound to this JavaScript object, if any. */
    private Object nativeObject;

    public Object getNativeObject() {
        return nativeObject;
    }

    public void setNativeObject(Object nativeObject) {
        this.nativeObject = nativeObject;
    }

    public V8Object add(String key, String value) {
        values.put(key, value);
        return this;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /** The property as text, or null when it is missing. */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
