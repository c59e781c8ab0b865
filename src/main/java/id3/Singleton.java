package id3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import service.ServiceLocator;

/** One app-wide object per class: the service already made for it, else one made here on first use. */
public final class Singleton {
    private static final Map<Class<?>, Object> CREATED = new ConcurrentHashMap<>();

    private Singleton() {
    }

    public static <T> T get(Class<T> type) {
        T service = ServiceLocator.get(type);
        if (service != null) {
            return service;
        }
        return type.cast(CREATED.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + t.getName(), e);
            }
        }));
    }
}
