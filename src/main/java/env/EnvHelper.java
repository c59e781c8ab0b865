package env;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1666390567); no implementation of it is registered. */
public interface EnvHelper {
}
