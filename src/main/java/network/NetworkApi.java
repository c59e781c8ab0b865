package network;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1625817566); no implementation of it is registered. */
public interface NetworkApi {
}
