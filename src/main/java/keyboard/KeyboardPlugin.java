package keyboard;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 478517356); no implementation of it is registered. */
public interface KeyboardPlugin {
}
