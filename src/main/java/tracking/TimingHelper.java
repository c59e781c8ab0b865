package tracking;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1185325829); no implementation of it is registered. */
public interface TimingHelper {
}
