package content;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1033494876); no implementation of it is registered. */
public interface ContentHelper {
}
