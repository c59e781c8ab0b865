package service;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide singletons looked up by numeric service key (the keys of the IoC table in
 * com.kwai.asuka.ioc.IOCMapperImpl, e.g. -2118755940 for the home activity host).
 *
 * A key resolves, in order, to: an instance given to register, the result of a factory given to
 * registerFactory, or a default implementation class named in the table below, created once with
 * its no-argument constructor. The table names classes rather than referring to them so that a
 * service whose implementation is not part of the build does not keep the locator from compiling.
 *
 * A key with none of these resolves to a no-op object implementing the service interfaces known
 * for the key (void methods do nothing, other methods answer false, 0 or null), so an optional
 * service that is absent does not crash its callers; a key with no known interface answers null.
 * Either case is logged once per key.
 */
public final class ServiceLocator {

    private static final String TAG = "ServiceLocator";

    private static final Map<Integer, Object> INSTANCES = new ConcurrentHashMap<>();
    private static final Map<Integer, Callable<?>> FACTORIES = new ConcurrentHashMap<>();
    private static final Map<Integer, String> DEFAULT_IMPLEMENTATIONS = new ConcurrentHashMap<>();
    private static final Map<Integer, String[]> SERVICE_INTERFACES = new ConcurrentHashMap<>();

    static {
        // key, interfaces the callers cast to, default implementation (null: none yet)
        known(-1343064608, new String[] {"feature.FeatureConfig"}, "feature.LaunchFeatureConfig");
        known(-404437045, new String[] {"com.kwai.framework.perf.phonelevel.PhoneLevelService"},
                "com.kwai.framework.perf.phonelevel.DefaultPhoneLevelService");
        known(-2118755940, new String[] {"init.HomeActivityHost"}, null);
        known(-799467951, new String[] {"app.popup5.PopupController", "popupconfig.PopupRegistryProvider"},
                "app.popup5.PopupControllerImpl");
    }

    private ServiceLocator() {
    }

    private static void known(int key, String[] interfaces, String implementation) {
        SERVICE_INTERFACES.put(key, interfaces);
        if (implementation != null) {
            DEFAULT_IMPLEMENTATIONS.put(key, implementation);
        }
    }

    /** Makes instance the service for key, replacing any earlier one. */
    public static void register(int key, Object instance) {
        if (instance == null) {
            INSTANCES.remove(key);
        } else {
            INSTANCES.put(key, instance);
        }
    }

    /** Creates the service for key on its first lookup. */
    public static void registerFactory(int key, Callable<?> factory) {
        FACTORIES.put(key, factory);
    }

    /** Drops the instance of key, so the next lookup creates it again. */
    public static void reset(int key) {
        INSTANCES.remove(key);
    }

    /** Creates the service for key now rather than on first use. */
    public static void init(int key) {
        get(key);
    }

    public static boolean isRegistered(int key) {
        return INSTANCES.containsKey(key) || FACTORIES.containsKey(key) || DEFAULT_IMPLEMENTATIONS.containsKey(key);
    }

    public static Object getService(int key) {
        return get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(int key) {
        Object instance = INSTANCES.get(key);
        if (instance != null) {
            return (T) instance;
        }
        synchronized (ServiceLocator.class) {
            instance = INSTANCES.get(key);
            if (instance == null) {
                instance = create(key);
                if (instance != null) {
                    INSTANCES.put(key, instance);
                }
            }
        }
        return (T) instance;
    }

    private static Object create(int key) {
        Callable<?> factory = FACTORIES.get(key);
        if (factory != null) {
            try {
                return factory.call();
            } catch (Exception e) {
                throw new IllegalStateException("service " + key + " failed to create", e);
            }
        }
        String implementation = DEFAULT_IMPLEMENTATIONS.get(key);
        if (implementation != null) {
            Class<?> type = findClass(implementation);
            if (type != null) {
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("service " + key + " failed to create " + implementation, e);
                }
            }
        }
        List<Class<?>> interfaces = new ArrayList<>();
        String[] names = SERVICE_INTERFACES.get(key);
        if (names != null) {
            for (String name : names) {
                Class<?> type = findClass(name);
                if (type != null && type.isInterface()) {
                    interfaces.add(type);
                }
            }
        }
        if (interfaces.isEmpty()) {
            Log.w(TAG, "no service registered for key " + key);
            return null;
        }
        Log.w(TAG, "no service registered for key " + key + ", using a no-op " + interfaces);
        return Proxy.newProxyInstance(ServiceLocator.class.getClassLoader(), interfaces.toArray(new Class<?>[0]),
                new NoOpHandler(key));
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name, true, ServiceLocator.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Answers every call of an absent service with the return type's empty value. */
    private static final class NoOpHandler implements InvocationHandler {
        private final int key;

        NoOpHandler(int key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "toString":
                    if (method.getParameterCount() == 0) {
                        return "NoOpService(" + key + ")";
                    }
                    break;
                case "hashCode":
                    if (method.getParameterCount() == 0) {
                        return key;
                    }
                    break;
                case "equals":
                    if (method.getParameterCount() == 1) {
                        return proxy == args[0];
                    }
                    break;
                default:
                    break;
            }
            Class<?> type = method.getReturnType();
            if (type == boolean.class || type == Boolean.class) {
                return type == boolean.class ? Boolean.FALSE : null;
            }
            if (!type.isPrimitive() || type == void.class) {
                return null;
            }
            if (type == char.class) {
                return (char) 0;
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            if (type == double.class) {
                return 0d;
            }
            if (type == byte.class) {
                return (byte) 0;
            }
            if (type == short.class) {
                return (short) 0;
            }
            return 0;
        }
    }
}
