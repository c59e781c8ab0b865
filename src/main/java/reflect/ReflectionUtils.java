package reflect;

import java.lang.reflect.Method;

/** Calls methods that a class does not expose (hidden platform methods and the like). */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Calls the method name of target (declared in its class or a superclass, any visibility) that
     * takes args.length parameters, and returns its result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T invokeMethod(Object target, String name, Object... args) throws ReflectiveOperationException {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return (T) method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }

    /** Reads the static field name of the class className (any visibility). */
    public static Object getStaticField(String className, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
