/*
 * Keeps one created service together with the holders of its dependencies and a destroyed flag. In
 * strict mode the stored value is a dynamic proxy that implements LiveService and the service's
 * class and is routed through a LiveServiceProxyHandler, so ServiceManagerImpl can flag that
 * handler when it destroys the service.
 */
package app.live.service;

import com.kuaishou.live.sm.LiveServiceProxyHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import holder.Holder;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * 持有一个 {@link LiveService} 及其依赖的 Holder；需要时以动态代理包装该 Service。
 */
public class ServiceHolder<T extends LiveService> implements Holder<LiveService> {

    @NonNull
    public final T service;
    public boolean destroyedFlag;
    public final List<Holder<? extends LiveService>> dependants;
    public boolean initialized;
    /**
     * Set only when the constructor builds the proxy; it stays null otherwise.
     */
    public LiveServiceProxyHandler proxyHandler;

    @Override
    public boolean isDestroyed() {
        return destroyedFlag;
    }

    @Override
    public List<Holder<? extends LiveService>> getDependants() {
        return dependants;
    }

    @NonNull
    @Override
    public T getValue() {
        return service;
    }

    public ServiceHolder(@NonNull T service, Class<T> classOfService, List<Holder<? extends LiveService>> dependants, boolean isStrict) {
        this.dependants = dependants;
        // Proxy.newProxyInstance accepts only interfaces, so strict mode needs classOfService to
        // be an interface.
        this.service = isStrict ? (T) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                new Class[]{LiveService.class, classOfService}, proxyHandler = new LiveServiceProxyHandler(service)) : service;
    }

    @NonNull
    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, ServiceHolder.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "ServiceHolder{" + "mService=" + service + '}';
    }

    @Override
    public void setDestroyed(boolean isDestroyed) {
        this.destroyedFlag = isDestroyed;
    }
}
