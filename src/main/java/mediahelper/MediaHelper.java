package mediahelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1275906972); no implementation of it is registered. */
public interface MediaHelper {
}
