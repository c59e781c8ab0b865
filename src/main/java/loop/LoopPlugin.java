package loop;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1571212453); no implementation of it is registered. */
public interface LoopPlugin {
}
