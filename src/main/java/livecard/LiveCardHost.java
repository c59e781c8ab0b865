package livecard;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1554351748); no implementation of it is registered. */
public interface LiveCardHost {
}
