package proxy;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1942878494); no implementation of it is registered. */
public interface ProxyHelper {
}
