package session;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1556405081); no implementation of it is registered. */
public interface SessionStore {
}
