/*
 * Describes how to build one service: a factory or else an implementation class, plus the services
 * it depends on.
 */
package app.live.service;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 相应的 Service 与其依赖的 Service
 */
public class ServiceDefinition {
    @NonNull
    public Class<? extends LiveService> serviceClass;
    public ServiceFactory factory;
    public Class<? extends LiveService> implClass;
    public List<Class<? extends LiveService>> dependencies;
}
