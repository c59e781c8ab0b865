package lens;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1872609115); no implementation of it is registered. */
public interface LensHelper {
}
