package feedregistry;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2043427941); no implementation of it is registered. */
public interface RegistryBinder {
}
