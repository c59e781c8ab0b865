package postmedia;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -892321700); no implementation of it is registered. */
public interface VideoHelper {
}
