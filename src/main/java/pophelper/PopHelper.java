package pophelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -912202812); no implementation of it is registered. */
public interface PopHelper {
}
