package com.smile.gifshow.annotation.provider.v2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

/**
 * Finds the binder that publishes a class's accessors. Binders are registered per class; a class
 * without one uses its nearest superclass's binder. A binder is any object with a public
 * two-argument method taking the accessor registry (under any of its names) and the target.
 */
public final class Accessors {

    private static final Accessors INSTANCE = new Accessors();

    private final Map<Class, Object> binders = new ConcurrentHashMap<>();

    /** For objects without a binder: the object itself under its own class. */
    private final ServiceBinder defaultBinder = new ServiceBinder() {
        @Override
        public void addAccessors(AccessorMap accessors, final Object target) {
            // Like every binder, it lets an accessor already published for the type stand.
            try {
                accessors.putByType(target.getClass(), new Accessor() {
                    @Override
                    public Object get() {
                        return target;
                    }
                });
            } catch (IllegalArgumentException ignored) {
            }
        }

        @Override
        public AccessorMap createAccessors(Object target) {
            return ServiceBinderHelper.createAccessors(this, target);
        }

        @Override
        public ServiceBinder init() {
            return ServiceBinderHelper.init(this);
        }
    };

    public static Accessors getInstance() {
        return INSTANCE;
    }

    public void register(Class type, Object binder) {
        binders.put(type, binder);
    }

    /** The binder for the object's class, or null when it has none. */
    public ServiceBinder findBinder(Object target) {
        final Object binder = lookup(target.getClass());
        if (binder == null || binder instanceof ServiceBinder) {
            return (ServiceBinder) binder;
        }
        return new ServiceBinder() {
            @Override
            public void addAccessors(AccessorMap accessors, Object object) {
                fill(binder, accessors, object);
            }

            @Override
            public AccessorMap createAccessors(Object object) {
                return ServiceBinderHelper.createAccessors(this, object);
            }

            @Override
            public ServiceBinder init() {
                return ServiceBinderHelper.init(this);
            }
        };
    }

    /** The binder for the object's class, or one that publishes only the object itself. */
    public ServiceBinder getBinder(Object target) {
        ServiceBinder binder = findBinder(target);
        return binder != null ? binder : defaultBinder;
    }

    public AccessorGroup getGroup(Object target) {
        AccessorMap accessors = new AccessorMap();
        getBinder(target).addAccessors(accessors, target);
        return new AccessorGroup(accessors);
    }

    private Object lookup(Class type) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            Object binder = binders.get(c);
            if (binder != null) {
                return binder;
            }
        }
        return null;
    }

    static void fill(Object binder, AccessorMap accessors, Object target) {
        for (Method method : binder.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 2 && params[1] == Object.class && params[0] != Object.class
                    && params[0].isInstance(accessors)) {
                try {
                    method.invoke(binder, accessors, target);
                    return;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(binder.getClass().getName() + " publishes no accessors");
    }
}
