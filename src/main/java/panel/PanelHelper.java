package panel;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1436040059); no implementation of it is registered. */
public interface PanelHelper {
}
