/*
 * Lists a container class's JSON fields and their JSON names, and finds the handler registered for
 * a class by walking its superclass chain. The reader and writer both use these lists, so they see
 * the same fields in the same order.
 */
package com.kwai.framework.model.decompose.internal;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The JSON fields of a container class: its and its superclasses' non-static, non-transient fields. */
final class ContainerFields {

    private ContainerFields() {
    }

    static List<Field> of(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks from the class itself up to, but not including, Object. The subclass's own fields
        // come first in the list.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as the hidden outer-instance reference of an inner class,
                // are skipped along with static and transient ones.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Makes private and final-free private fields usable for both get and set by the
                // reader and writer.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static String nameOf(Field field) {
        SerializedName name = field.getAnnotation(SerializedName.class);
        // Only the annotation's value is used. Alternate names are not looked at.
        return name != null ? name.value() : field.getName();
    }

    /** The handler registered for the class or its nearest registered superclass, else null. */
    static Object handlerFor(java.util.Map<Class<?>, Object> handlers, Class<?> type) {
        // Only superclasses are checked, never interfaces. Example: with a handler for Number, a
        // field of type Integer checks Integer and then finds Number. A primitive type such as int
        // has no superclass, so only an exact match counts.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Object handler = handlers.get(c);
            if (handler != null) {
                return handler;
            }
        }
        return null;
    }
}
