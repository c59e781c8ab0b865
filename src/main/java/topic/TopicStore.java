package topic;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -734569516); no implementation of it is registered. */
public interface TopicStore {
}
