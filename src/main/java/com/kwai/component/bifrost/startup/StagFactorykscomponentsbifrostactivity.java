/*
 * Gson factory that supplies BifrostStartupCommonPojo$TypeAdapter for BifrostActivityConfig. For
 * any other type it returns null, so Gson moves on to its other factories. A PatchProxy result,
 * when present, overrides both cases.
 */
package com.kwai.component.bifrost.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bifrost.BifrostActivityConfig;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

public final class StagFactorykscomponentsbifrostactivity implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object proxyResult = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykscomponentsbifrostactivity.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (TypeAdapter<T>) proxyResult;
        }
        // The raw type must match exactly, so subclasses of BifrostActivityConfig are not served
        // by this factory.
        if (type.getRawType() == BifrostActivityConfig.class) {
            return (TypeAdapter<T>) new BifrostStartupCommonPojo$TypeAdapter(gson);
        }
        return null;
    }
}
