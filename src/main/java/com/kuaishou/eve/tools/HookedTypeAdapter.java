package com.kuaishou.eve.tools;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import json.types.JsonTypeAdapter;

/**
 * Type adapter that reads and writes through the delegate and hands each value to the hook. A hook
 * that writes the value again with the same Gson (ValidationHook) gets the plain delegates there.
 */
public final class HookedTypeAdapter<T> extends TypeAdapter<T> {
    private static final ThreadLocal<Boolean> IN_HOOK = ThreadLocal.withInitial(() -> Boolean.FALSE);
    private final TypeAdapter<T> delegate;
    private final JsonTypeAdapter<T> hook;

    public HookedTypeAdapter(TypeAdapter<T> delegate, JsonTypeAdapter<T> hook) {
        this.delegate = delegate;
        this.hook = hook;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (!IN_HOOK.get()) {
            IN_HOOK.set(Boolean.TRUE);
            try {
                hook.write(out, value);
            } finally {
                IN_HOOK.set(Boolean.FALSE);
            }
        }
        delegate.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        T value = delegate.read(in);
        hook.read(in, value);
        return value;
    }
}
