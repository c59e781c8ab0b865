package join;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 216956577); no implementation of it is registered. */
public interface JoinPlugin {
}
