package entrance;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 837356028); no implementation of it is registered. */
public interface EntranceHelper {
}
