package bannercache;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1397878105); no implementation of it is registered. */
public interface BannerCache {
}
