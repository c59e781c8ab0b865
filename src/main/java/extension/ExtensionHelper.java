package extension;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 780361458); no implementation of it is registered. */
public interface ExtensionHelper {
}
