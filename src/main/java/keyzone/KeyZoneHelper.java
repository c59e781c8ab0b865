package keyzone;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1975598500); no implementation of it is registered. */
public interface KeyZoneHelper {
}
