package downloadopen;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1782425284); no implementation of it is registered. */
public interface DownloadOpener {
}
