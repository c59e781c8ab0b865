package prefetch;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1684107285); no implementation of it is registered. */
public interface PrefetchRepository {
}
