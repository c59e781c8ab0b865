package quality;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1293162815); no implementation of it is registered. */
public interface QualityHelper {
}
