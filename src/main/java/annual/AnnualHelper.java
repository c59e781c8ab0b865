package annual;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1720684487); no implementation of it is registered. */
public interface AnnualHelper {
}
