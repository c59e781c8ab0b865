package channelevent;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -815807067); no implementation of it is registered. */
public interface ChannelEventStore {
}
