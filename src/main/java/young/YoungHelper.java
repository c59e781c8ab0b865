package young;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1325385961); no implementation of it is registered. */
public interface YoungHelper {
}
