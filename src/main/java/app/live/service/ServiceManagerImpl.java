/*
 * Creates services lazily from the config's definitions, caches each one in a holder keyed by its
 * class, and destroys them in reverse creation order. getService2 returns a cached instance or
 * calls createService. createService first creates any missing dependencies recursively, then
 * builds the service, attaches it to a ScopedServiceManager limited to those dependencies, and
 * records its holder. clear and getService2 synchronize on the manager, so creation and teardown
 * do not interleave across threads.
 */
package app.live.service;

import com.kuaishou.live.sm.LiveServiceInstantiateException;
import com.kuaishou.live.sm.LiveServiceProxyHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import holder.Holder;
import holder.HolderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理 {@link LiveService} 的创建与销毁
 */
public class ServiceManagerImpl implements ServiceManager {

    /**
     * Volatile so that isDestroyed can read it without the lock; it is set only at the end of
     * clear.
     */
    public volatile boolean destroyed;

    public final ServiceConfig config;

    public ServiceManagerImpl(ServiceConfig config) {
        this.config = config;
    }

    /**
     * LinkedHashMap keeps insertion order, and a service is inserted only after its dependencies,
     * which clear relies on.
     */
    public final Map<Class<? extends LiveService>, ServiceHolder<? extends LiveService>> holders = new LinkedHashMap<>();

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public synchronized void clear() {
        // As elsewhere in this class, a handled PatchProxy call or a result other than
        // PatchProxyResult.class replaces the default code that follows.
        if (PatchProxy.applyVoid(null, this, ServiceManagerImpl.class, "10")) {
            return;
        }
        // collectActive yields the holders whose initialized flag is still false; the loop sets
        // that flag to true once a holder's service is destroyed.
        List<ServiceHolder<? extends LiveService>> actives = collectActive(holders);
        // Active holders are collected again after each pass. The destroy() calls run while
        // destroyed is still false, so getService2 can add new holders, and those also need
        // tearing down.
        while (actives.size() > 0) {
            if (config.isDestroyed()) {
                // Only when config.isDestroyed() is true: actives is rebuilt by passing each
                // holder whose isDestroyed() is false to HolderUtils.collect.
                Object patchedActives = PatchProxy.applyOneRefs(actives, null, HolderUtils.class, "1");
                List<ServiceHolder<? extends LiveService>> filtered;
                if (patchedActives != PatchProxyResult.class) {
                    filtered = (List<ServiceHolder<? extends LiveService>>) patchedActives;
                } else {
                    filtered = new ArrayList<>();
                    for (ServiceHolder<? extends LiveService> active : actives) {
                        if (!active.isDestroyed()) {
                            HolderUtils.collect(active, filtered);
                        }
                    }
                }
                actives = filtered;
            }
            // Dependants are destroyed before the services they depend on.
            Collections.reverse(actives);
            // Example: if A depends on B, createService(A) inserts B and then A, so actives is [B,
            // A]; reversed it becomes [A, B], and A is destroyed first.
            for (ServiceHolder<? extends LiveService> holder : actives) {
                if (PatchProxy.applyVoid(null, holder, ServiceHolder.class, "1")) {
                    continue;
                }
                holder.service.destroy();
                // Marks the holder as done so the next collectActive skips it; this flag, not
                // destroyedFlag, ends the outer loop.
                holder.initialized = true;
                LiveServiceProxyHandler proxyHandler = holder.proxyHandler;
                if (proxyHandler != null) {
                    // Only holders built in strict mode have a handler to flag.
                    proxyHandler.destroyed = true;
                }
            }
            actives = collectActive(holders);
        }
        // Holders are dropped only after every pass, so a later non-strict getService2 finds none
        // and creates a new instance.
        holders.clear();
        destroyed = true;
    }

    @NonNull
    @Override
    public synchronized <T extends LiveService> T getService2(Class<T> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ServiceManagerImpl.class, "1");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // After clear, strict mode throws; otherwise the error goes to errorListener, if one is
        // set, and the lookup continues.
        if (destroyed) {
            IllegalStateException exception = new IllegalStateException("LiveServiceManager 已经销毁，此时不应该再调用 getService() 方法");
            // A true result from PatchProxy here skips both the throw and the report.
            if (!PatchProxy.applyVoidOneRefs(exception, this, ServiceManagerImpl.class, "4")) {
                if (config.isStrict()) {
                    throw exception;
                }
                ServiceConfig.ErrorListener errorListener = config.errorListener;
                if (errorListener != null) {
                    errorListener.onError(exception);
                }
            }
        }
        // Example: in non-strict mode the map is empty after clear, so this lookup misses and
        // createService builds and caches a fresh instance.
        ServiceHolder<T> serviceHolder = (ServiceHolder<T>) holders.get(classOfService);
        T service = serviceHolder == null ? null : serviceHolder.getValue();
        if (service == null) {
            service = createService(classOfService);
        }
        return service;
    }

    @Override
    public <T extends LiveService> T getServiceOrNull(Class<T> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ServiceManagerImpl.class, "2");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // hasService checks definitions, not holders, so a service that is defined but not yet
        // created is created here.
        boolean hasService = hasService(classOfService);
        return !hasService ? null : getService2(classOfService);
    }

    @Override
    public boolean hasService(Class<?> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ServiceManagerImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Object patchedResult = PatchProxy.applyOneRefs(classOfService, config, ServiceConfig.class, "4");
        // Returns true for any class with a definition, whether or not an instance exists yet.
        return patchedResult != PatchProxyResult.class ? ((Boolean) patchedResult).booleanValue() : config.definitions.containsKey(classOfService);
    }

    /**
     * 找出没被销毁的 Service
     */
    public final List<ServiceHolder<? extends LiveService>> collectActive(Map<Class<? extends LiveService>, ServiceHolder<? extends LiveService>> map) {
        Object result = PatchProxy.applyOneRefs(map, this, ServiceManagerImpl.class, "11");
        if (result != PatchProxyResult.class) {
            return (List<ServiceHolder<? extends LiveService>>) result;
        }
        // The result follows the map's insertion order, oldest holder first.
        ArrayList<ServiceHolder<? extends LiveService>> list = new ArrayList<>();
        for (Map.Entry<Class<? extends LiveService>, ServiceHolder<? extends LiveService>> entry : map.entrySet()) {
            if (!entry.getValue().initialized) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    @NonNull
    public final <T extends LiveService> T createService(Class<T> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ServiceManagerImpl.class, "5");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // Stays null when the class has no definition and no patch supplies a list.
        List<Class<? extends LiveService>> depends = null;
        Object patchedDepends = PatchProxy.applyOneRefs(classOfService, config, ServiceConfig.class, "2");
        if (patchedDepends != PatchProxyResult.class) {
            depends = (List<Class<? extends LiveService>>) patchedDepends;
        } else if (config.definitions.get(classOfService) != null) {
            // A non-null entry in config.dependencies wins over the definition's own list.
            depends = config.dependencies != null && config.dependencies.get(classOfService) != null ? config.dependencies.get(classOfService) : config.definitions.get(classOfService).dependencies;
        }
        if (depends != null) {
            for (Class<? extends LiveService> depend : depends) {
                Object patchedCreated = PatchProxy.applyOneRefs(depend, this, ServiceManagerImpl.class, "7");
                // Only classes with no holder yet are created, so a shared dependency is built
                // once, and recursion stores each dependency's holder before this service is made.
                if (patchedCreated != PatchProxyResult.class ? !((Boolean) patchedCreated).booleanValue() : holders.get(depend) == null) {
                    createService(depend);
                }
            }
        }
        T service;
        Object patchedService = PatchProxy.applyTwoRefs(classOfService, depends, this, ServiceManagerImpl.class, "6");
        if (patchedService != PatchProxyResult.class) {
            service = (T) patchedService;
        } else {
            Object patchedInstance = PatchProxy.applyOneRefs(classOfService, config, ServiceConfig.class, "3");
            if (patchedInstance != PatchProxyResult.class) {
                service = (T) patchedInstance;
            } else if (config.definitions.get(classOfService) != null) {
                ServiceDefinition definition = config.definitions.get(classOfService);
                Object patchedCreate = PatchProxy.apply(null, definition, ServiceDefinition.class, "1");
                if (patchedCreate != PatchProxyResult.class) {
                    service = (T) patchedCreate;
                } else if (definition.factory != null) {
                    // 优先使用工厂创建，否则反射实例化实现类
                    service = (T) definition.factory.create();
                } else if (definition.implClass != null) {
                    try {
                        // Class.newInstance needs an accessible no-argument constructor; access
                        // and instantiation failures are printed and then lead to the exception
                        // below.
                        service = (T) definition.implClass.newInstance();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        service = null;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                        service = null;
                    }
                } else {
                    service = null;
                }
            } else {
                service = null;
            }
            if (service == null) {
                // Reached when there is no definition, when there is neither a factory nor an
                // implClass, when reflection failed, or when the factory returned null.
                throw new LiveServiceInstantiateException(classOfService, false);
            }
            // The scoped manager lets the service fetch only its declared dependencies; with a
            // null list it can fetch none.
            service.attach(new ScopedServiceManager(this, depends));
            List<Holder<? extends LiveService>> dependants = null;
            Object patchedDependants = PatchProxy.applyOneRefs(depends, this, ServiceManagerImpl.class, "8");
            if (patchedDependants != PatchProxyResult.class) {
                dependants = (List<Holder<? extends LiveService>>) patchedDependants;
            } else if (depends != null && depends.size() > 0) {
                // Holds the holders of the dependencies in list order, skipping any dependency
                // with no holder; it stays null when there are no dependencies.
                dependants = new ArrayList<>();
                for (Class<? extends LiveService> depend : depends) {
                    ServiceHolder<? extends LiveService> dependHolder = holders.get(depend);
                    if (dependHolder != null) {
                        dependants.add(dependHolder);
                    }
                }
            }
            // The proxy is used only when both isStrict() and isDestroyed() on the config return
            // true.
            ServiceHolder<T> holder = new ServiceHolder<>(service, classOfService, dependants,
                    config.isStrict() && config.isDestroyed());
            if (!PatchProxy.applyVoidTwoRefs(classOfService, holder, this, ServiceManagerImpl.class, "9")) {
                // A true PatchProxy result leaves the service uncached, so the next getService2
                // creates another instance.
                holders.put(classOfService, (ServiceHolder<? extends LiveService>) holder);
            }
        }
        return service;
    }
}
