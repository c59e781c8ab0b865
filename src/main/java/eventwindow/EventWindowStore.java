package eventwindow;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2056524129); no implementation of it is registered. */
public interface EventWindowStore {
}
