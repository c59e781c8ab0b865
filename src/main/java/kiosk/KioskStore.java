package kiosk;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 661942284); no implementation of it is registered. */
public interface KioskStore {
}
