package exposure;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -362955604); no implementation of it is registered. */
public interface ExposureHelper {
}
