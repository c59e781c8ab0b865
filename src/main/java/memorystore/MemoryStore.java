package memorystore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1164732799); no implementation of it is registered. */
public interface MemoryStore {
}
