package prefetch;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1506013442); no implementation of it is registered. */
public interface PrefetchPlugin {
}
