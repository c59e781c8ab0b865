package inbox;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1112767383); no implementation of it is registered. */
public interface InboxPlugin {
}
