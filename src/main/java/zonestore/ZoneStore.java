package zonestore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -209589128); no implementation of it is registered. */
public interface ZoneStore {
}
