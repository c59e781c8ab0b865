package eventhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -188260734); no implementation of it is registered. */
public interface EventHelper {
}
