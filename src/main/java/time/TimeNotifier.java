package time;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1975746329); no implementation of it is registered. */
public interface TimeNotifier {
}
