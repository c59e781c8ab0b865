package com.kuaishou.live.sm;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls through a strict live service's proxy to the service; once the service is destroyed, a call
 * through the proxy fails instead of reaching it.
 */
public class LiveServiceProxyHandler implements InvocationHandler {
    public final Object service;
    public volatile boolean destroyed;

    public LiveServiceProxyHandler(Object service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(service, args);
        }
        if (destroyed) {
            throw new IllegalStateException("live service " + service.getClass().getName()
                    + " is destroyed; " + method.getName() + " called after destroy");
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
