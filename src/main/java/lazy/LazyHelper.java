package lazy;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -930908567); no implementation of it is registered. */
public interface LazyHelper {
}
