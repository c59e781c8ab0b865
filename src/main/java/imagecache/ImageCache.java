package imagecache;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -724931776); no implementation of it is registered. */
public interface ImageCache {
}
