package com.kwai.component.menudot.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Gson factory of the menu red-dot module: its types use Gson's field adapters. */
public final class StagFactorykscomponentsmenureddot implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return gson.getDelegateAdapter(this, type);
    }
}
