package writer;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2070348348); no implementation of it is registered. */
public interface WriterStore {
}
