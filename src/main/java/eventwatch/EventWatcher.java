package eventwatch;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 250058519); no implementation of it is registered. */
public interface EventWatcher {
}
