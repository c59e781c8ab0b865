package ur2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of the login flow under way: the objects it found out (one per type, such as the carrier's
 * pre-phone info) and the source that started it.
 */
public final class LoginSession {
    private static final Map<Class<?>, Object> VALUES = new ConcurrentHashMap<>();
    private static volatile int source;

    private LoginSession() {
    }

    public static <T> T get(Class<T> type) {
        return type.cast(VALUES.get(type));
    }

    /** Keeps value as the session's object of its class, replacing the one before. */
    public static void put(Object value) {
        VALUES.put(value.getClass(), value);
    }

    /** Forgets the session's object of that class. */
    public static void remove(Class<?> type) {
        VALUES.remove(type);
    }

    public static int getSource() {
        return source;
    }

    public static void setLoginSource(int loginSource) {
        source = loginSource;
    }
}
