package livemessage;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1188553266); no implementation of it is registered. */
public interface LiveMessageStore {
}
