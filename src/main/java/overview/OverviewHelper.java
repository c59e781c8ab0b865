package overview;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1735132973); no implementation of it is registered. */
public interface OverviewHelper {
}
