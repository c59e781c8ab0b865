/*
 * Gson TypeAdapterFactory that supplies QPhotoPlayerStartupCommonPojo$TypeAdapter for
 * MultiRateResult.
 */
package com.velbeno.gifshow.detail.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.quality.MultiRateResult;

public final class StagFactorykscomponentsqphotoplayer implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object patchResult = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsqphotoplayer.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (TypeAdapter)patchResult;
        }
        // Matching is by exact raw class, so subclasses of MultiRateResult are not served.
        // Returning null tells Gson to try its next factory for any other type.
        Class<T> typeClass = (Class<T>)typeToken.getRawType();
        if (typeClass == MultiRateResult.class) {
            return (TypeAdapter<T>) new QPhotoPlayerStartupCommonPojo$TypeAdapter(gson);
        }
        return null;
    }
}
