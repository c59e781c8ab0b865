/*
 * Gson factory that wraps the adapters for ordinary object types so that registered validators
 * check each value written. create decides whether a type qualifies, gathers its validators from
 * the two class-keyed maps through getValidators, and hands them to a ValidationHook wrapped
 * around Gson's next adapter for that type. Primitives, annotations, interfaces, anonymous
 * classes, String and SerializableTypes.SUPPORTED_TYPES get the plain delegate.
 */
package com.kuaishou.eve.packageinfo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kuaishou.eve.tools.HookedTypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import json.types.SerializableTypes;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import com.google.gson.TypeAdapterFactory;

public class JsonValidatorTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Validators that apply only to the exact class used as the key.
     */
    public final Map<Class<?>, Validator<?>> validators;
    /**
     * Validators that apply to the key class and to every subclass or implementer of it.
     */
    public final Map<Class<?>, Validator<?>> assignableValidators;

    public JsonValidatorTypeAdapterFactory() {
        this.validators = new LinkedHashMap();
        this.assignableValidators = new LinkedHashMap();
    }


    // Wraps the delegate adapter so that the matching validators see every value.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        // PatchProxy may return a replacement result; any value other than PatchProxyResult.class
        // is returned in place of the rest of the method, here, in the type check below and in
        // getValidators.
        Object apply = PatchProxy.applyTwoRefs(gson, type, this, JsonValidatorTypeAdapterFactory.class, "3");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter<T>)apply;
        }
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        Class<? super T> rawType = type.getRawType();
        // Passing this as the factory to skip makes Gson return the next adapter in line, so the
        // wrapper never wraps itself.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        SerializableTypes serializableTypes = SerializableTypes.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(rawType, "rawType");
        Object checked = PatchProxy.applyOneRefs(rawType, serializableTypes, SerializableTypes.class, "1");
        boolean validatable;
        if (checked != PatchProxyResult.class) {
            validatable = (Boolean) checked;
        } else {
            Intrinsics.checkNotNullParameter(rawType, "classOfT");
            validatable = !rawType.isPrimitive() && !rawType.isAnnotation() && !rawType.isInterface()
                    && !rawType.isAnonymousClass() && !Intrinsics.areEqual(rawType, String.class)
                    && !ArraysKt.contains(SerializableTypes.SUPPORTED_TYPES, rawType);
        }
        if (!validatable) {
            return delegate;
        }

        Iterable<Validator<T>> validators = getValidators(rawType);
        Intrinsics.checkNotNullExpressionValue(delegate, "delegate");

        return new HookedTypeAdapter(delegate, new ValidationHook(gson, validators));
    }

    private final <T> Iterable<Validator<T>> getValidators(Class<?> cls) {
        Object apply = PatchProxy.applyOneRefs(cls, this, JsonValidatorTypeAdapterFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Iterable)apply;
        }

        // The exact-class match goes in first, even when it is null, followed by the assignable
        // matches in map insertion order.
        ArrayList arrayList = new ArrayList();

        arrayList.add((Validator)validators.get(cls));
        Map<Class<?>, Validator<?>> map = assignableValidators;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<Class<?>, Validator<?>> entry : map.entrySet()) {
            Class<?> key = entry.getKey();
            // key.isAssignableFrom(cls) holds when cls is key itself or a subtype, so a validator
            // keyed on Object matches every class.
            if (key.isAssignableFrom(cls)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Collection<Validator> values = linkedHashMap.values();
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Validator validator : values) {
            if (!(validator instanceof Validator)) {
                validator = null;
            }
            arrayList2.add(validator);
        }
        // After the assignable matches are appended, the return drops nulls such as a missing
        // exact-class entry, so an unregistered type yields an empty list yet is still wrapped.
        arrayList.addAll(arrayList2);
        // The result goes through CollectionsKt.d2 before return.
        return CollectionsKt.filterNotNull(arrayList);
    }
}
