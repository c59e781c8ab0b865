package postmedia;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1923965980); no implementation of it is registered. */
public interface ImageHelper {
}
