package dedupe;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1108139613); no implementation of it is registered. */
public interface DedupeHelper {
}
