package request;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 645578551); no implementation of it is registered. */
public interface RequestStore {
}
