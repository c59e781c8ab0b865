package useredit;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1929569646); no implementation of it is registered. */
public interface UserEditHelper {
}
