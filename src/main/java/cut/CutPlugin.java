package cut;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1612974299); no implementation of it is registered. */
public interface CutPlugin {
}
