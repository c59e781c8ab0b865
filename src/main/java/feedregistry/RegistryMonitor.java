package feedregistry;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1199738315); no implementation of it is registered. */
public interface RegistryMonitor {
}
