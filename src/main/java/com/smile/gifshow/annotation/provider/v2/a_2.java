package com.smile.gifshow.annotation.provider.v2;

/** Short name of the accessor registry: i puts by name, h by type (filled by AccessorMap). */
public interface a_2 {
    void i(String name, Accessor accessor);

    void h(Class type, Accessor accessor);
}
