package resourcecheck;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 373771609); no implementation of it is registered. */
public interface ResourceCheckHelper {
}
