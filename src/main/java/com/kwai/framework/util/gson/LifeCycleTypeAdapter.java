/*
 * Wraps the adapter Gson would otherwise use for a PostDeserializable type, as built by both
 * life-cycle factories through gson.getDelegateAdapter: writing is unchanged and reading adds the
 * afterDeserialize() call.
 */
package com.kwai.framework.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import serialization.PostDeserializable;

/** Reads and writes through the delegate and calls afterDeserialize() on each object read. */
class LifeCycleTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> delegate;

    LifeCycleTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        T value = delegate.read(in);
        // A JSON null reads as null, which fails instanceof, so no call is made for it.
        if (value instanceof PostDeserializable) {
            ((PostDeserializable) value).afterDeserialize();
        }
        return value;
    }
}
