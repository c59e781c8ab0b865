package gallery;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 138369787); no implementation of it is registered. */
public interface GalleryPlugin {
}
