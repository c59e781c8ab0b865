package session;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1516104108); no implementation of it is registered. */
public interface SettingsPlugin {
}
