package overlay;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -621758545); no implementation of it is registered. */
public interface OverlayHelper {
}
