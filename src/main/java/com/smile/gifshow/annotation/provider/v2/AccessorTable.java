package com.smile.gifshow.annotation.provider.v2;

/** The accessors of one object, under keys and under classes (filled by AccessorMap). */
public interface AccessorTable {
    void putByKey(String key, Accessor accessor);

    void putByClass(Class type, Accessor accessor);
}
