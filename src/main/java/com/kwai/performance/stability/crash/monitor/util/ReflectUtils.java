/*
 * Reaches private members by name through setAccessible. getField and setField both use findField,
 * which checks the target's runtime class and then each superclass in turn.
 */
package com.kwai.performance.stability.crash.monitor.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reflection helpers of the crash monitor: hidden static methods and fields up the class chain. */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object callStaticMethod(String className, String methodName) throws Exception {
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        method.setAccessible(true);
        // A null receiver calls the method as static. Any exception it throws arrives wrapped in
        // InvocationTargetException.
        return method.invoke(null);
    }

    public static Object getField(Object target, String name) throws Exception {
        return findField(target.getClass(), name).get(target);
    }

    public static void setField(Object target, String name, Object value) throws Exception {
        findField(target.getClass(), name).set(target, value);
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        // Reached only after every class up to Object lacks the field.
        throw new NoSuchFieldException(name);
    }
}
