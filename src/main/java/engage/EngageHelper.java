package engage;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -957802688); no implementation of it is registered. */
public interface EngageHelper {
}
