package danmaku;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 108917962); no implementation of it is registered. */
public interface DanmakuSwitch {
}
