package feed;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1983066371); no implementation of it is registered. */
public interface FeedBinder {
}
