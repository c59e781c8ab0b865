package signal;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1631839688); no implementation of it is registered. */
public interface SignalHelper {
}
