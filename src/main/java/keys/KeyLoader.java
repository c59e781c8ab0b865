package keys;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 340159012); no implementation of it is registered. */
public interface KeyLoader {
}
