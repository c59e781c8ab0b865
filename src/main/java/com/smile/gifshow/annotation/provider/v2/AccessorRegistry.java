package com.smile.gifshow.annotation.provider.v2;

/** The accessors of one object, under names and under types (filled by AccessorMap). */
public interface AccessorRegistry {
    void putByName(String name, Accessor accessor);

    void putByType(Class type, Accessor accessor);

    void registerByName(String name, Accessor accessor);

    void registerByClass(Class type, Accessor accessor);

    void addAccessor(Class type, Accessor accessor);
}
