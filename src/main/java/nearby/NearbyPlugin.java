package nearby;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1949150811); no implementation of it is registered. */
public interface NearbyPlugin {
}
