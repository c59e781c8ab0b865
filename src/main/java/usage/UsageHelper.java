package usage;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1164546570); no implementation of it is registered. */
public interface UsageHelper {
}
