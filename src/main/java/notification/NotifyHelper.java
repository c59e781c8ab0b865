package notification;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1341797214); no implementation of it is registered. */
public interface NotifyHelper {
}
