package kiosk;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 920301850); no implementation of it is registered. */
public interface KioskHelper {
}
