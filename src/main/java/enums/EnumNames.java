package enums;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Names of the int constants of a log enum (a nano proto enum is an interface of int constants). */
public final class EnumNames {

    private EnumNames() {
    }

    /** The name of the constant of type whose value is value; the number as text when none is. */
    public static String nameOf(Class<?> type, int value) {
        for (Field field : type.getFields()) {
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                try {
                    if (field.getInt(null) == value) {
                        return field.getName();
                    }
                } catch (IllegalAccessException ignored) {
                    // public fields of an interface are always readable
                }
            }
        }
        return String.valueOf(value);
    }
}
