package open;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 332382458); no implementation of it is registered. */
public interface OpenPlugin {
}
