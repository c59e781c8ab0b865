package videoview;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1838932456); no implementation of it is registered. */
public interface VideoViewer {
}
