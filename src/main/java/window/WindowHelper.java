package window;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 999921421); no implementation of it is registered. */
public interface WindowHelper {
}
