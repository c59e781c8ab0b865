/*
 * Lookup contract pairing a service getter with a query for a service class's dependency list.
 */
package app.live.service;

import java.util.List;

/**
 * 描述一个 Live Service 的注册信息
 */
public interface ServiceRegistry {
    <T extends LiveService> T getService(Class<T> classOfService);

    List<Class<? extends LiveService>> getDependencies(Class<? extends LiveService> classOfService);
}
