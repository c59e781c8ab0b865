package review;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 322095060); no implementation of it is registered. */
public interface ReviewHelper {
}
