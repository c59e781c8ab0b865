package gzip;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 745660100); no implementation of it is registered. */
public interface GzipHelper {
}
