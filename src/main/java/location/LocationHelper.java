package location;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -869999145); no implementation of it is registered. */
public interface LocationHelper {
}
