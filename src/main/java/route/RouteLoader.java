package route;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -934836570); no implementation of it is registered. */
public interface RouteLoader {
}
