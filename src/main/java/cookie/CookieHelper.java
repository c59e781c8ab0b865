package cookie;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 77935610); no implementation of it is registered. */
public interface CookieHelper {
}
