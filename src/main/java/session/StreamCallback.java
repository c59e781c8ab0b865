package session;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 992021449); no implementation of it is registered. */
public interface StreamCallback {
}
