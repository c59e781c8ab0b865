package id3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.kwai.asuka.ioc.IOCMapperImpl;
import iocmapper.IocMapper;
import plugin.PluginManager;
import service.ServiceLocator;

/**
 * One app-wide object per class: the service or plugin the IoC table names for it (its singleton,
 * plugin or implementation id, answered by plugin.PluginManager), else the service already made for
 * it, else one made here on first use.
 */
public final class Singleton {
    private static final Map<Class<?>, Object> CREATED = new ConcurrentHashMap<>();
    private static volatile IocMapper mapper;

    private Singleton() {
    }

    public static <T> T get(Class<T> type) {
        Integer id = mapper().mapSingleton(type);
        if (id == null) {
            id = mapper().mapPlugin(type);
        }
        if (id == null) {
            id = mapper().mapImpl(type);
        }
        Object registered = id != null ? PluginManager.get(id) : null;
        if (registered != null) {
            return type.cast(registered);
        }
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

    private static IocMapper mapper() {
        if (mapper == null) {
            mapper = new IOCMapperImpl();
        }
        return mapper;
    }
}
