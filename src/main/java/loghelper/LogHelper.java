package loghelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -885597376); no implementation of it is registered. */
public interface LogHelper {
}
