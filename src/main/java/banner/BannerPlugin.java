package banner;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -764940503); no implementation of it is registered. */
public interface BannerPlugin {
}
