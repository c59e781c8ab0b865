package request;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1131395469); no implementation of it is registered. */
public interface RequestLoader {
}
