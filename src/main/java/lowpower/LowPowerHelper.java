package lowpower;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 5639491); no implementation of it is registered. */
public interface LowPowerHelper {
}
