package logininfo;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1916947182); no implementation of it is registered. */
public interface LoginKeeper {
}
