package menuhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2142134456); no implementation of it is registered. */
public interface MenuHelper {
}
