package zip;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1917741477); no implementation of it is registered. */
public interface ZipHelper {
}
