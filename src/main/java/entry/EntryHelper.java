package entry;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 756090183); no implementation of it is registered. */
public interface EntryHelper {
}
