/*
 * Lets a list of validators inspect each value written: write serializes the value with Gson and
 * passes both the object and its JSON to each validator in order, while read does nothing. An
 * IllegalArgumentException from any validator stops the loop and propagates out of write.
 */
package com.kuaishou.eve.packageinfo;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import json.types.JsonTypeAdapter;

public final class ValidationHook<T> implements JsonTypeAdapter<T> {
    public final Gson gson;
    public final Iterable<Validator<T>> validators;

    public ValidationHook(Gson gson, Iterable<Validator<T>> iterable) {
        this.gson = gson;
        this.validators = iterable;
    }

    @Override
    public void read(com.google.gson.stream.JsonReader stream, T value) {
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter stream, T value) {
        if (PatchProxy.applyVoidTwoRefs(stream, value, this, ValidationHook.class, "1")) {
            return;
        }
        String json;
        // If serialization throws, the stream is printed and the validators receive the
        // placeholder "???" instead of JSON.
        try {
            json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
        } catch (Throwable unused) {
            System.out.println((Object)stream);
            json = "???";
        }
        Iterator<Validator<T>> it = validators.iterator();
        while (it.hasNext()) {
            ((Validator)it.next()).validate(value, json);
        }
    }
}
