package zoom;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1055489474); no implementation of it is registered. */
public interface ZoomPlugin {
}
