package zonehelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 987507263); no implementation of it is registered. */
public interface ZoneHelper {
}
