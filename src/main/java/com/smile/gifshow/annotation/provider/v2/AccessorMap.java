package com.smile.gifshow.annotation.provider.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessors that binders publish for an object: by name (a later name replaces an earlier one)
 * and by type (a type is taken once; a second accessor for it is refused with
 * IllegalArgumentException, which binders catch for the object's own type).
 */
public class AccessorMap implements AccessorRegistry, AccessorTable, AccessorProvider {

    public Map<String, Accessor> nameAccessors = new HashMap<>();
    public Map<Class, Accessor> typeAccessors = new HashMap<>();

    public void putByName(String name, Accessor accessor) {
        nameAccessors.put(name, accessor);
    }

    public void putByType(Class type, Accessor accessor) {
        if (typeAccessors.containsKey(type)) {
            throw new IllegalArgumentException("accessor for " + type.getName() + " already present");
        }
        typeAccessors.put(type, accessor);
    }

    public void put(Class type, Accessor accessor) {
        putByType(type, accessor);
    }

    public void putAll(AccessorMap other) {
        nameAccessors.putAll(other.nameAccessors);
        for (Map.Entry<Class, Accessor> entry : other.typeAccessors.entrySet()) {
            if (!typeAccessors.containsKey(entry.getKey())) {
                typeAccessors.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void registerByName(String name, Accessor accessor) {
        putByName(name, accessor);
    }

    @Override
    public void registerByClass(Class type, Accessor accessor) {
        putByType(type, accessor);
    }

    @Override
    public void addAccessor(Class type, Accessor accessor) {
        putByType(type, accessor);
    }

    @Override
    public void putByKey(String key, Accessor accessor) {
        putByName(key, accessor);
    }

    @Override
    public void putByClass(Class type, Accessor accessor) {
        putByType(type, accessor);
    }

    @Override
    public void register(Class type, Accessor accessor) {
        putByType(type, accessor);
    }
}
