package ecommerce;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1013182224); no implementation of it is registered. */
public interface EcommerceHelper {
}
