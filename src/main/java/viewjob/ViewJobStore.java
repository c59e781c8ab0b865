package viewjob;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -553173080); no implementation of it is registered. */
public interface ViewJobStore {
}
