package summary;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -159499); no implementation of it is registered. */
public interface SummaryStore {
}
