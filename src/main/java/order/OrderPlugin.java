package order;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 251670563); no implementation of it is registered. */
public interface OrderPlugin {
}
