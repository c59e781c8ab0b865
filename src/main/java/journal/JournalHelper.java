package journal;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1585478370); no implementation of it is registered. */
public interface JournalHelper {
}
