package exchange;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -859095268); no implementation of it is registered. */
public interface ExchangeHelper {
}
