package com.velbeno.gifshow.nebula.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stag's generated adapters of this package: it has none of its own, so Gson uses its reflective
 * adapters for these types.
 */
public final class StagFactoryksfeatureapiskuaishouapicontainer implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
