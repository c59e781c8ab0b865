/*
 * Two read-only maps between primitive classes and their wrapper classes, including void and Void.
 * They are built in one pass, so each map is the inverse of the other. A lookup with a class that
 * is neither a primitive nor a wrapper returns null.
 */
package util.primitive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        // A capacity of 16 at the default 0.75 load factor holds 12 entries, so the nine pairs fit
        // without a resize.
        Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<>(16);

        putPair(primitiveToWrapper, wrapperToPrimitive, boolean.class, Boolean.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, byte.class, Byte.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, char.class, Character.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, double.class, Double.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, float.class, Float.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, int.class, Integer.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, long.class, Long.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, short.class, Short.class);
        putPair(primitiveToWrapper, wrapperToPrimitive, void.class, Void.class);

        // Writes through these fields throw UnsupportedOperationException, and the filled maps are
        // reachable only through these fields.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveToWrapper);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapperToPrimitive);
    }

    public static void putPair(Map<Class<?>, Class<?>> primitiveToWrapper,
                               Map<Class<?>, Class<?>> wrapperToPrimitive,
                               Class<?> primitive,
                               Class<?> wrapper) {
        // A repeated primitive or wrapper would overwrite its earlier entry.
        primitiveToWrapper.put(primitive, wrapper);
        wrapperToPrimitive.put(wrapper, primitive);
    }
}
