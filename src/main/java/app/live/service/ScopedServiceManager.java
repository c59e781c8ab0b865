/*
 * Restricts a parent ServiceManager to the fixed set of service classes given at construction.
 * getService2 hands requests for an allowed class to the parent and throws for any other class;
 * hasService and getServiceOrNull answer from the same set. clear marks the scope destroyed and
 * empties the set, after which getService2 throws and getServiceOrNull returns null.
 */
package app.live.service;

import com.kuaishou.live.sm.LiveServiceInstantiateException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;

public class ScopedServiceManager implements ServiceManager {

    public final ServiceManager parent;
    public volatile boolean destroyed;
    /**
     * Filled from the depends list; a null list leaves it empty, so every lookup is refused.
     */
    public final HashSet<Class<? extends LiveService>> allowed = new HashSet<>();

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void clear() {
        // When PatchProxy reports that it handled the call, the default body is skipped; the
        // lookups below likewise return any result other than PatchProxyResult.class.
        if (PatchProxy.applyVoid(null, this, ScopedServiceManager.class, "4")) {
            return;
        }
        this.destroyed = true;
        allowed.clear();
    }

    public ScopedServiceManager(ServiceManager serviceManager, List<Class<? extends LiveService>> depends) {
        this.parent = serviceManager;
        if (depends != null) {
            this.allowed.addAll(depends);
        }
    }

    @NonNull
    @Override
    public <T extends LiveService> T getService2(Class<T> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ScopedServiceManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (this.destroyed) {
            throw new IllegalStateException("LiveServiceManager 已经销毁，此时不应该再调用 getService() 方法");
        }
        if (!allowed.contains(classOfService)) {
            throw new LiveServiceInstantiateException(classOfService, true);
        }
        return parent.getService2(classOfService);
    }

    @Override
    public <T extends LiveService> T getServiceOrNull(Class<T> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ScopedServiceManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        boolean hasService = hasService(classOfService);
        // Example: after clear() the set is empty, so this returns null rather than reaching the
        // throw in getService2.
        return !hasService ? null : getService2(classOfService);
    }

    @Override
    public boolean hasService(Class<?> classOfService) {
        Object result = PatchProxy.applyOneRefs(classOfService, this, ScopedServiceManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return allowed.contains(classOfService);
    }
}
