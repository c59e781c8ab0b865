package size;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -83154551); no implementation of it is registered. */
public interface SizeHelper {
}
