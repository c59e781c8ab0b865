package route;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1848973123); no implementation of it is registered. */
public interface RouteMatcher {
}
