package joinhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1641220124); no implementation of it is registered. */
public interface JoinHelper {
}
