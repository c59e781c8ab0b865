/*
 * Supplies Gson with dedicated adapters for exactly two model classes, ScoreMark and
 * CoverAnimation, after first letting PatchProxy answer; every other type gets null.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworkmodel implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykskernelsframeworkmodel.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        Class<? super T> rawType = typeToken.getRawType();
        // Matching uses == on the erased class, so subclasses and generic wrappers of ScoreMark
        // fall through.
        if (rawType == ScoreMark.class) {
            return (TypeAdapter<T>) new ScoreMark$TypeAdapter(gson);
        }
        if (rawType == CoverAnimation.class) {
            return (TypeAdapter<T>) new CoverAnimation$TypeAdapter(gson);
        }
        return null;
    }
}
