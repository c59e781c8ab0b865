package notifystore;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 301793148); no implementation of it is registered. */
public interface NotifyStore {
}
