package com.kwai.components.feedmodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stands where the Stag code generator's type-adapter factory for this model package goes. It
 * answers null for every type, so Gson falls back to its reflective adapters, which read and write
 * the same fields.
 */
public class Stag$Factory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
