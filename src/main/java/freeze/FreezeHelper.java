package freeze;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1545223115); no implementation of it is registered. */
public interface FreezeHelper {
}
