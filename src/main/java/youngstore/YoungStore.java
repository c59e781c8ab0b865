package youngstore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -602662273); no implementation of it is registered. */
public interface YoungStore {
}
