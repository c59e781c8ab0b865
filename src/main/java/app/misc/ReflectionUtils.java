/*
 * Reads and writes instance or static fields by name, searching the class and then each superclass
 * until a declared field matches, and forcing access with setAccessible. Failures such as a
 * missing field or an access error are rethrown as RuntimeException through toRuntimeException. A
 * static table maps both wrapper and primitive classes to the primitive class. Several entry
 * points first ask a PatchProxy hook, which can take over the call.
 */
package app.misc;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtils {
    /**
     * Sixteen entries: the eight wrappers and the eight primitives; a lookup of any other class,
     * such as String, returns null.
     */
    public static final Map<Class<?>, Class<?>> primitiveTypes = new HashMap<>();

    // Maps both wrapper and primitive classes to their primitive class
    static {
        Map<Class<?>, Class<?>> map = primitiveTypes;
        Class<Boolean> booleanClass = Boolean.class;
        Class<?> booleanType = Boolean.TYPE;
        map.put(booleanClass, booleanType);
        primitiveTypes.put(Byte.class, Byte.TYPE);
        primitiveTypes.put(Character.class, Character.TYPE);
        primitiveTypes.put(Short.class, Short.TYPE);
        Map<Class<?>, Class<?>> map2 = primitiveTypes;
        Class<Integer> integerClass = Integer.class;
        Class<?> intType = Integer.TYPE;
        map2.put(integerClass, intType);
        Map<Class<?>, Class<?>> map3 = primitiveTypes;
        Class<Float> floatClass = Float.class;
        Class<?> floatType = Float.TYPE;
        map3.put(floatClass, floatType);
        Map<Class<?>, Class<?>> map4 = primitiveTypes;
        Class<Long> longClass = Long.class;
        Class<?> longType = Long.TYPE;
        map4.put(longClass, longType);
        primitiveTypes.put(Double.class, Double.TYPE);
        primitiveTypes.put(booleanType, booleanType);
        primitiveTypes.put(Byte.TYPE, Byte.TYPE);
        primitiveTypes.put(Character.TYPE, Character.TYPE);
        primitiveTypes.put(Short.TYPE, Short.TYPE);
        primitiveTypes.put(intType, intType);
        primitiveTypes.put(floatType, floatType);
        primitiveTypes.put(longType, longType);
        primitiveTypes.put(Double.TYPE, Double.TYPE);
    }

    /**
     * Returns a RuntimeException unchanged and wraps any other throwable, such as a checked
     * NoSuchFieldException, as the cause of a new one.
     */
    public static RuntimeException toRuntimeException(Throwable th2) {
        Object applyOneRefs = PatchProxy.applyOneRefs(th2, null, ReflectionUtils.class, "27");
        if (applyOneRefs != PatchProxyResult.class) {
            return (RuntimeException) applyOneRefs;
        }
        if (th2 instanceof RuntimeException) {
            return (RuntimeException) th2;
        }
        return new RuntimeException(th2);
    }

    /**
     * Two patch hooks run before the field search, one outside and one inside the try; if either
     * reports it handled the call, nothing is written.
     */
    public static void setField(Object obj, String str, Object obj2) {
        if (!PatchProxy.applyVoidThreeRefs(obj, str, obj2, null, ReflectionUtils.class, "3")) {
            try {
                if (!PatchProxy.applyVoidThreeRefs(obj, str, obj2, null, ReflectionUtils.class, "4")) {
                    // A null obj throws NullPointerException here, inside the try, and
                    // toRuntimeException passes it through unchanged.
                    Class<?> cls = obj.getClass();
                    Field field = null;
                    // Walks up from the runtime class: for a field declared only in a superclass,
                    // each miss moves cls one level up until getDeclaredField succeeds.
                    while (field == null) {
                        try {
                            field = cls.getDeclaredField(str);
                        } catch (NoSuchFieldException unused) {
                            cls = cls.getSuperclass();
                        }
                        // A miss on Object leaves cls null, which ends the search with
                        // NoSuchFieldException instead of looping forever.
                        if (cls == null) {
                            throw new NoSuchFieldException();
                        }
                    }
                    // setAccessible lets private and protected fields be written; a value of the
                    // wrong type makes field.set throw IllegalArgumentException, which is rethrown
                    // unchanged.
                    field.setAccessible(true);
                    field.set(obj, obj2);
                }
            } catch (Throwable th2) {
                throw toRuntimeException(th2);
            }
        }
    }

    /** Reads a field found by the same superclass walk as setField. */
    public static Object getField(Object obj, String str) {
        try {
            Class<?> cls = obj.getClass();
            Field field = null;
            while (field == null) {
                try {
                    field = cls.getDeclaredField(str);
                } catch (NoSuchFieldException unused) {
                    cls = cls.getSuperclass();
                }
                if (cls == null) {
                    // Unlike setField, the exception carries the field name, so the wrapping
                    // RuntimeException's message shows which lookup failed.
                    throw new NoSuchFieldException(str);
                }
            }
            field.setAccessible(true);
            // Primitive fields come back boxed, for example an int field as an Integer.
            return field.get(obj);
        } catch (Throwable th2) {
            throw toRuntimeException(th2);
        }
    }

    /**
     * Searches from the given class upward, reassigning the cls parameter as it goes, and writes
     * with a null receiver; an instance field found this way makes field.set throw
     * NullPointerException, rethrown unchanged.
     */
    public static void setStaticField(Class<?> cls, String str, Object obj) {
        if (!PatchProxy.applyVoidThreeRefs(cls, str, obj, null, ReflectionUtils.class, "5")) {
            try {
                if (!PatchProxy.applyVoidThreeRefs(cls, str, obj, null, ReflectionUtils.class, "6")) {
                    Field field = null;
                    while (field == null) {
                        try {
                            field = cls.getDeclaredField(str);
                        } catch (NoSuchFieldException unused) {
                            cls = cls.getSuperclass();
                        }
                        if (cls == null) {
                            throw new NoSuchFieldException();
                        }
                    }
                    field.setAccessible(true);
                    field.set(null, obj);
                }
            } catch (Throwable th2) {
                throw toRuntimeException(th2);
            }
        }
    }
}
