package com.kwai.framework.model.decompose.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a model container field by field. A field whose value is of a registered class is written
 * by the serializer registered for it; the others go through the Gson context.
 */
public class ContainerSerializer<T> implements JsonSerializer<T> {
    private final Map<Class<?>, Object> serializers;

    public ContainerSerializer() {
        this(new HashMap<>());
    }

    private ContainerSerializer(Map<Class<?>, Object> serializers) {
        this.serializers = serializers;
    }

    /** A copy of this serializer that also writes values of the class with the given serializer. */
    public ContainerSerializer<T> register(Class<?> type, Object serializer) {
        Map<Class<?>, Object> copy = new HashMap<>(serializers);
        copy.put(type, serializer);
        return new ContainerSerializer<>(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject object = new JsonObject();
        for (Field field : ContainerFields.of(src.getClass())) {
            Object value;
            try {
                value = field.get(src);
            } catch (IllegalAccessException e) {
                throw new JsonIOException(e);
            }
            if (value == null) {
                continue;
            }
            Object handler = ContainerFields.handlerFor(serializers, value.getClass());
            JsonElement element = handler instanceof JsonSerializer
                    ? ((JsonSerializer<Object>) handler).serialize(value, field.getGenericType(), context)
                    : context.serialize(value, field.getGenericType());
            object.add(ContainerFields.nameOf(field), element);
        }
        return object;
    }
}
