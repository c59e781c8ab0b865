package com.velbeno.gifshow.music.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stands where the music module's generated data-check adapters go. No model of this build
 * declares a data check, so it answers null and Gson reads every type with its other adapters.
 */
public class DataCheckTypeAdapterFactory implements TypeAdapterFactory {
    public static final DataCheckTypeAdapterFactory INSTANCE = new DataCheckTypeAdapterFactory();

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
