package input;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1316447705); no implementation of it is registered. */
public interface InputHelper {
}
