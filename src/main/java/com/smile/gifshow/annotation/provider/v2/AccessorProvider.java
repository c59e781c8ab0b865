package com.smile.gifshow.annotation.provider.v2;

/** The accessors of one object under their types (filled by AccessorMap). */
public interface AccessorProvider {
    void register(Class type, Accessor accessor);
}
