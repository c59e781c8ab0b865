package play;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1693837277); no implementation of it is registered. */
public interface PlayStore {
}
