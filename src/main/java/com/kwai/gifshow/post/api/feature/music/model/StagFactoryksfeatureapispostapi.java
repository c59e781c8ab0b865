/*
 * Gson type adapter factory that hands out a new MusicClipInfo$TypeAdapter only when asked for
 * MusicClipInfo and returns null for every other type, which lets Gson move on to its next
 * factory.
 */
package com.kwai.gifshow.post.api.feature.music.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

public final class StagFactoryksfeatureapispostapi implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object proxyResult = PatchProxy.applyTwoRefs(gson, type, this, StagFactoryksfeatureapispostapi.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (TypeAdapter<T>) proxyResult;
        }
        final Class<? super T> rawType = type.getRawType();
        // Raw class equality means a subclass of MusicClipInfo is not matched.
        if (rawType == MusicClipInfo.class) {
            return (TypeAdapter<T>) new MusicClipInfo$TypeAdapter(gson);
        }
        return null;
    }

}
