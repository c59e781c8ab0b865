package halfscreen;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 258727426); no implementation of it is registered. */
public interface HalfScreenHelper {
}
