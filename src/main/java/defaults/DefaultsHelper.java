package defaults;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 954190416); no implementation of it is registered. */
public interface DefaultsHelper {
}
