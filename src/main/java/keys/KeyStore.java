package keys;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 298189683); no implementation of it is registered. */
public interface KeyStore {
}
