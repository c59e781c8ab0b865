package register;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -184892580); no implementation of it is registered. */
public interface RegisterHelper {
}
