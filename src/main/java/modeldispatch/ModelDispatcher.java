package modeldispatch;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1974120465); no implementation of it is registered. */
public interface ModelDispatcher {
}
