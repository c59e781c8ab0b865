package eventstore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -63867624); no implementation of it is registered. */
public interface EventStore {
}
