package layout;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1321024401); no implementation of it is registered. */
public interface LayoutHelper {
}
