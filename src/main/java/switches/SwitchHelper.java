package switches;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1471653231); no implementation of it is registered. */
public interface SwitchHelper {
}
