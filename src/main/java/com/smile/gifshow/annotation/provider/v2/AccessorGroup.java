/*
 * Answers lookups on one AccessorMap, by name or by type, reading each value live through its
 * Accessor on every call. Getters give null for a key with no accessor, while setters throw
 * IllegalArgumentException for it. A read-only accessor still throws UnsupportedOperationException
 * from its own set.
 */
package com.smile.gifshow.annotation.provider.v2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Reads and writes the values of one object through the accessors its binders published. */
public class AccessorGroup {

    public final AccessorMap accessors;

    public AccessorGroup(AccessorMap accessors) {
        this.accessors = accessors;
    }

    public Set<String> getNames() {
        // A copy, so the caller can change it without touching the map.
        return new HashSet<>(accessors.nameAccessors.keySet());
    }

    public Set<Class> getTypes() {
        return new HashSet<>(accessors.typeAccessors.keySet());
    }

    /** The current values of all accessors, by name and by type. */
    public Set<Object> getObjects() {
        Set<Object> objects = new HashSet<>();
        // A value published under both a name and a type is kept once, since the set drops equal
        // objects.
        for (Map<?, Accessor> map : new Map[]{accessors.nameAccessors, accessors.typeAccessors}) {
            for (Accessor accessor : map.values()) {
                Object value = accessor.get();
                if (value != null) {
                    objects.add(value);
                }
            }
        }
        return objects;
    }

    public Accessor getAccessor(String name) {
        return accessors.nameAccessors.get(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T getByType(Class<T> type) {
        Accessor accessor = accessors.typeAccessors.get(type);
        // The cast is unchecked: a value of another type fails with ClassCastException where the
        // caller uses it, not here.
        return accessor == null ? null : (T) accessor.get();
    }

    @SuppressWarnings("unchecked")
    public <T> T getByName(String name) {
        Accessor accessor = accessors.nameAccessors.get(name);
        return accessor == null ? null : (T) accessor.get();
    }

    @SuppressWarnings("unchecked")
    public <T> void setByType(Class type, T value) {
        Accessor accessor = accessors.typeAccessors.get(type);
        if (accessor == null) {
            // An unknown key fails here instead of the write being dropped.
            throw new IllegalArgumentException("no accessor for " + type.getName());
        }
        accessor.set(value);
    }

    @SuppressWarnings("unchecked")
    public <T> void setByName(String name, T value) {
        Accessor accessor = accessors.nameAccessors.get(name);
        if (accessor == null) {
            throw new IllegalArgumentException("no accessor named " + name);
        }
        accessor.set(value);
    }
}
