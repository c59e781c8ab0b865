package videojump;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1281240646); no implementation of it is registered. */
public interface VideoJumpPlugin {
}
