package app.support;

import android.content.Context;

/**
 * Loads a class by name through the app's class loader.
 */
public final class ClassLoadUtils {
    private ClassLoadUtils() {
    }

    public static Class<?> loadClass(Context context, String name) throws ClassNotFoundException {
        return Class.forName(name, true, context.getClassLoader());
    }
}
