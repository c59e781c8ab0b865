package model;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1989659132); no implementation of it is registered. */
public interface ModelHelper {
}
