/*
 * Adds interceptor registration and two ways to perform the call to Invocation.
 */
package app.invoke;

import interceptor.Interceptor2;

/**
 * 反射调用者
 */
public interface Invoker extends Invocation {
    void addInterceptor(Interceptor2 interceptor);

    Object invoke(Object[] args) throws Throwable;

    Object invokeDefault() throws Throwable;
}
