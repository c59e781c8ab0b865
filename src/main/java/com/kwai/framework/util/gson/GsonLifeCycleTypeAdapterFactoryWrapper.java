package com.kwai.framework.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import serialization.PostDeserializable;

/**
 * Life cycle for the PostDeserializable types that GsonLifeCycleEnabler does not cover: they get
 * afterDeserialize() after the next factory's adapter has read them.
 */
public class GsonLifeCycleTypeAdapterFactoryWrapper implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!PostDeserializable.class.isAssignableFrom(type.getRawType())
                || GsonLifeCycleEnabler.getInstance().isEnabled(type.getType())) {
            return null;
        }
        return new LifeCycleTypeAdapter<>(gson.getDelegateAdapter(this, type));
    }
}
