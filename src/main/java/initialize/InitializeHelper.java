package initialize;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1295466596); no implementation of it is registered. */
public interface InitializeHelper {
}
