package time;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 170447801); no implementation of it is registered. */
public interface TimeCache {
}
