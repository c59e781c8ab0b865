package year;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -242212848); no implementation of it is registered. */
public interface YearPlugin {
}
