package com.kwai.framework.network.degrade;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1538291188); no implementation of it is registered. */
public interface DegradeHelper {
}
