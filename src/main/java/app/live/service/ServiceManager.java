/*
 * Lookup contract for services by class: fetch or create, fetch only if defined, check, and tear
 * everything down.
 */
package app.live.service;

import androidx.annotation.NonNull;

/**
 * 用于管理所有的 {@link LiveService}
 */
public interface ServiceManager {

    @NonNull
    <T extends LiveService> T getService2(Class<T> classOfService);

    boolean isDestroyed();

    <T extends LiveService> T getServiceOrNull(Class<T> classOfService);

    void clear();

    boolean hasService(Class<?> classOfService);
}
