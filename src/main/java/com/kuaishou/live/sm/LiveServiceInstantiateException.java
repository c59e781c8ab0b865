package com.kuaishou.live.sm;

/**
 * A live service could not be had: either nothing defines how to create it, or (outOfScope) a
 * service asked for one it did not declare as a dependency.
 */
public class LiveServiceInstantiateException extends RuntimeException {
    public final Class<?> serviceClass;
    public final boolean outOfScope;

    public LiveServiceInstantiateException(Class<?> serviceClass, boolean outOfScope) {
        super((outOfScope ? "not a declared dependency: " : "cannot create live service: ")
                + (serviceClass != null ? serviceClass.getName() : null));
        this.serviceClass = serviceClass;
        this.outOfScope = outOfScope;
    }
}
