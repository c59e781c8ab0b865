package cover;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1575111559); no implementation of it is registered. */
public interface CoverPlugin {
}
