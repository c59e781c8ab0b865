package fetch;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1510684645); no implementation of it is registered. */
public interface FetchHelper {
}
