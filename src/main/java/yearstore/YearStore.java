package yearstore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -432039640); no implementation of it is registered. */
public interface YearStore {
}
