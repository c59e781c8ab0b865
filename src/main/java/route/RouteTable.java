package route;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1384355644); no implementation of it is registered. */
public interface RouteTable {
}
