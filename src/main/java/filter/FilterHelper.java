package filter;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1135860841); no implementation of it is registered. */
public interface FilterHelper {
}
