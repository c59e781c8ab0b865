package com.kwai.framework.network.monitor;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1554820802); no implementation of it is registered. */
public interface IPv6AddressMonitor {
}
