package devicedetect;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1691978415); no implementation of it is registered. */
public interface DeviceDetector {
}
