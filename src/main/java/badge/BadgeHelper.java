package badge;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -515139006); no implementation of it is registered. */
public interface BadgeHelper {
}
