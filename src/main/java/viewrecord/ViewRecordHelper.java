package viewrecord;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -496631164); no implementation of it is registered. */
public interface ViewRecordHelper {
}
