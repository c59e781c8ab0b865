package extract;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -477843276); no implementation of it is registered. */
public interface ExtractHelper {
}
