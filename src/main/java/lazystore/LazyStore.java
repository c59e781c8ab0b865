package lazystore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1578665399); no implementation of it is registered. */
public interface LazyStore {
}
