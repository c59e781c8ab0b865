package focus;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 26579234); no implementation of it is registered. */
public interface FocusHelper {
}
