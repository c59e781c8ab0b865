package notify;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2061018968); no implementation of it is registered. */
public interface NotifyPlugin {
}
