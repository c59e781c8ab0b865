package gd3;

import java.lang.reflect.Method;

/**
 * Calls by name, for classes that may be left out of a build.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** A new object of the named class (its no-argument constructor), or null when it cannot be made. */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(String className) {
        try {
            return (T) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    /** Calls the named static method whose parameters take the given arguments. */
    public static Object callStaticMethod(String className, String methodName, Object... args) throws ReflectiveOperationException {
        for (Method method : Class.forName(className).getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length
                    && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(className + "." + methodName);
    }

    public static Object callStaticMethod(String className, String methodName) throws ReflectiveOperationException {
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        method.setAccessible(true);
        return method.invoke(null);
    }
}
