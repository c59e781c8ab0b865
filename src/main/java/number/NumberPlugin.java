package number;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1799463812); no implementation of it is registered. */
public interface NumberPlugin {
}
