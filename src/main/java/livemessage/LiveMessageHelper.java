package livemessage;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 913541452); no implementation of it is registered. */
public interface LiveMessageHelper {
}
