package reflectutil;

import java.lang.reflect.Field;

/** Reads hidden static fields; a missing class or field reads as null. */
public final class FieldReader {
    public static Object readStaticField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
