package cardwidget;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -316532073); no implementation of it is registered. */
public interface CardWidgetHelper {
}
