package topic;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 397953095); no implementation of it is registered. */
public interface TopicPlugin {
}
