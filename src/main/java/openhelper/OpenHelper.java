package openhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -620506905); no implementation of it is registered. */
public interface OpenHelper {
}
