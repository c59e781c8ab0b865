package com.kwai.user.base.intimate;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1075392616); no implementation of it is registered. */
public interface IntimateHelper {
}
