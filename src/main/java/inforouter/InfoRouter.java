package inforouter;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1457522644); no implementation of it is registered. */
public interface InfoRouter {
}
