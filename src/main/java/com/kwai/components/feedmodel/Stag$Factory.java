package com.kwai.components.feedmodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.android.model.mix.StagFactorykscomponentsfeedmodel;

/**
 * The Stag type-adapter factory of the feed-model module, queued by StagInitializer when the
 * "feedstagflag" switch is on. It hands each type to the module's generated adapter table
 * (StagFactorykscomponentsfeedmodel, made on first use), which answers null for types it does
 * not list so that Gson goes on to its other factories.
 */
public class Stag$Factory implements TypeAdapterFactory {

    private TypeAdapterFactory feedModelFactory;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapterFactory factory;
        synchronized (this) {
            if (feedModelFactory == null) {
                feedModelFactory = new StagFactorykscomponentsfeedmodel();
            }
            factory = feedModelFactory;
        }
        return factory.create(gson, type);
    }
}
