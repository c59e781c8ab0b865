package com.kwai.feature.api.feed.thanos;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 233636586); no implementation of it is registered. */
public interface ThanosPlugin {
}
