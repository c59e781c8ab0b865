package toolbar;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 22980158); no implementation of it is registered. */
public interface ToolbarPlugin {
}
