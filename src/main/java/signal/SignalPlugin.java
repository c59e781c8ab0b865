package signal;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1263387754); no implementation of it is registered. */
public interface SignalPlugin {
}
