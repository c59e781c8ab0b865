package loginhelper;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -439371630); no implementation of it is registered. */
public interface LoginHelper {
}
