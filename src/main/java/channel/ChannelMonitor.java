package channel;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1041986752); no implementation of it is registered. */
public interface ChannelMonitor {
}
