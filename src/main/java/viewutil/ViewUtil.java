package viewutil;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2065375752); no implementation of it is registered. */
public interface ViewUtil {
}
