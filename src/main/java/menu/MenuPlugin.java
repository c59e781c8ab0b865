package menu;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1281216952); no implementation of it is registered. */
public interface MenuPlugin {
}
