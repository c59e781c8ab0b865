package play;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1607928075); no implementation of it is registered. */
public interface PlayHelper {
}
