package channel;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -867089262); no implementation of it is registered. */
public interface ChannelPlugin {
}
