package writer;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1278985454); no implementation of it is registered. */
public interface WriterHelper {
}
