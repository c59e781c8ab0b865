package network;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1017416905); no implementation of it is registered. */
public interface NetworkRegistry {
}
