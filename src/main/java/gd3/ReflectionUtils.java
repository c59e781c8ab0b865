package gd3;

import java.lang.reflect.Method;

/**
 * Calls by name, for classes that may be left out of a build.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object callStaticMethod(String className, String methodName) throws ReflectiveOperationException {
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        method.setAccessible(true);
        return method.invoke(null);
    }
}
