package intent;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 719309381); no implementation of it is registered. */
public interface IntentHelper {
}
