package logininfo;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1546603246); no implementation of it is registered. */
public interface LoginInfo {
}
