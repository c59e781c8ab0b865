package cachehelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2014077721); no implementation of it is registered. */
public interface CacheHelper {
}
