package item;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1888538300); no implementation of it is registered. */
public interface ItemHelper {
}
