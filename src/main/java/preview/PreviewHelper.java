package preview;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1731427037); no implementation of it is registered. */
public interface PreviewHelper {
}
