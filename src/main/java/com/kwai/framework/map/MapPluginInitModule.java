package com.kwai.framework.map;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 227649852); no implementation of it is registered. */
public interface MapPluginInitModule {
}
