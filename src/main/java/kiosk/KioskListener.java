package kiosk;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2042510349); no implementation of it is registered. */
public interface KioskListener {
}
