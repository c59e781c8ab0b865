/*
 * Turns a JSON object into a model container through reflection. The container class is found from
 * the target type and instantiated through its no-arg constructor. Each field that ContainerFields
 * lists is then read from the matching key. The handler is picked by the field's declared type
 * through ContainerFields.handlerFor; Gson's context is used when no JsonDeserializer is
 * registered. register returns new instances, so an instance's handler map stays as it was built.
 */
package com.kwai.framework.model.decompose.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a model container field by field. A field of a registered class is read by the
 * deserializer registered for it; the others go through the Gson context.
 */
public class ContainerDeserializer<T> implements JsonDeserializer<T> {
    /**
     * Maps a class to the object that reads fields of that class. Once built, this map is never
     * changed, because register works on a copy.
     */
    private final Map<Class<?>, Object> deserializers;

    public ContainerDeserializer() {
        this(new HashMap<>());
    }

    private ContainerDeserializer(Map<Class<?>, Object> deserializers) {
        this.deserializers = deserializers;
    }

    /** A copy of this deserializer that also reads fields of the class with the given handler. */
    public ContainerDeserializer<T> register(Class<?> type, Object deserializer) {
        // Copies the map so the existing deserializer, which may already be registered with Gson,
        // keeps its old behaviour.
        Map<Class<?>, Object> copy = new HashMap<>(deserializers);
        copy.put(type, deserializer);
        return new ContainerDeserializer<>(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Both a missing element and a JSON null give null, not an empty container.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("a container is read from an object, not " + json);
        }
        JsonObject object = json.getAsJsonObject();
        // The raw type drops generic arguments. For example, Foo<Bar> gives Foo.class, whose
        // fields are then listed.
        Class<?> type = TypeToken.get(typeOfT).getRawType();
        T container = (T) newInstance(type);
        for (Field field : ContainerFields.of(type)) {
            JsonElement element = object.get(ContainerFields.nameOf(field));
            // A missing or null key is skipped, so the field keeps whatever value the constructor
            // gave it.
            if (element == null || element.isJsonNull()) {
                continue;
            }
            // The lookup uses the field's declared type, not the JSON content, and walks up its
            // superclasses to the nearest registered one.
            Object handler = ContainerFields.handlerFor(deserializers, field.getType());
            // A registered object that is not a JsonDeserializer falls through to the context,
            // just like an unregistered type. The generic type is passed so that typed lists and
            // maps are read correctly.
            Object value = handler instanceof JsonDeserializer
                    ? ((JsonDeserializer<Object>) handler).deserialize(element, field.getGenericType(), context)
                    : context.deserialize(element, field.getGenericType());
            try {
                field.set(container, value);
            } catch (IllegalAccessException e) {
                // Wrapped so that Gson's callers only ever see a parse exception.
                throw new JsonParseException(e);
            }
        }
        return container;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            // setAccessible makes private no-arg constructors usable. A class without a no-arg
            // constructor fails with the JsonParseException below.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JsonParseException("cannot create " + type, e);
        }
    }
}
