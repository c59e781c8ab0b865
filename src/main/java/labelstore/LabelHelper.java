package labelstore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1989170423); no implementation of it is registered. */
public interface LabelHelper {
}
