package profile;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2049128048); no implementation of it is registered. */
public interface InfoPlugin {
}
