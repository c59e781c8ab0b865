package zoomhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -565398134); no implementation of it is registered. */
public interface ZoomHelper {
}
