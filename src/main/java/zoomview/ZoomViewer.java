package zoomview;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -430326918); no implementation of it is registered. */
public interface ZoomViewer {
}
